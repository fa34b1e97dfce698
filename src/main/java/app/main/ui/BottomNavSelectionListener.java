package app.main.ui;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;

import app.ref.BooleanHolder;
import app.ref.ObjectHolder;

/**
 * Every field is final and set only in the constructor. Mutable state lives in the holders, so
 * writes through navGraph or isOnFirstFragment are seen by everyone holding the same instance.
 */
public final class BottomNavSelectionListener implements BottomNavigationView.b_2 {

  public final BottomNavigationView bottomNavigationView;
  public final LanguageWords languageWords;
  public final FragmentManager fragmentManager;
  /**
   * The SparseArray reference is stored as given, not copied.
   */
  public final SparseArray fragmentIds;
  public final ObjectHolder navGraph;
  public final String firstFragmentTag;
  public final BooleanHolder isOnFirstFragment;
  public final androidx.lifecycle.d0_2 selectedNavController;

  public BottomNavSelectionListener(BottomNavigationView bottomNavigationView, LanguageWords languageWords, FragmentManager fragmentManager, SparseArray fragmentIds, ObjectHolder navGraph, String firstFragmentTag, BooleanHolder isOnFirstFragment, androidx.lifecycle.d0_2 selectedNavController) {
    this.bottomNavigationView = bottomNavigationView;
    this.languageWords = languageWords;
    this.fragmentManager = fragmentManager;
    this.fragmentIds = fragmentIds;
    this.navGraph = navGraph;
    this.firstFragmentTag = firstFragmentTag;
    this.isOnFirstFragment = isOnFirstFragment;
    this.selectedNavController = selectedNavController;
  }
}
