package app.main.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Every field is final and set only in the constructor. Mutable state lives in the holders, so
 * writes through navGraph or isOnFirstFragment are seen by everyone holding the same instance.
 */
public final class BottomNavSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {

  public final BottomNavigationView bottomNavigationView;
  public final LanguageWords languageWords;
  public final FragmentManager fragmentManager;
  /**
   * The SparseArray reference is stored as given, not copied.
   */
  public final SparseArray fragmentIds;
  public final Ref.ObjectRef navGraph;
  public final String firstFragmentTag;
  public final Ref.BooleanRef isOnFirstFragment;
  public final MutableLiveData selectedNavController;

  public BottomNavSelectionListener(BottomNavigationView bottomNavigationView, LanguageWords languageWords, FragmentManager fragmentManager, SparseArray fragmentIds, Ref.ObjectRef navGraph, String firstFragmentTag, Ref.BooleanRef isOnFirstFragment, MutableLiveData selectedNavController) {
    this.bottomNavigationView = bottomNavigationView;
    this.languageWords = languageWords;
    this.fragmentManager = fragmentManager;
    this.fragmentIds = fragmentIds;
    this.navGraph = navGraph;
    this.firstFragmentTag = firstFragmentTag;
    this.isOnFirstFragment = isOnFirstFragment;
    this.selectedNavController = selectedNavController;
  }

  /**
   * Shows the tab's host fragment. The first tab stays at the bottom of the back stack, so back
   * from any other tab returns to it.
   */
  @Override public final boolean onNavigationItemSelected(MenuItem item) {
    // A transaction after the state is saved would be lost, so the selection is refused.
    if (fragmentManager.isStateSaved()) return false;
    String newlySelectedItemTag = (String) fragmentIds.get(item.getItemId());
    if (Intrinsics.areEqual(navGraph.element, newlySelectedItemTag)) return false;

    // Pops everything above the first tab's entry, which also re-attaches the first tab.
    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);

    // The first tab is always in the back stack, so only the other tabs add an entry.
    if (!Intrinsics.areEqual(firstFragmentTag, newlySelectedItemTag)) {
      FragmentTransaction transaction = fragmentManager.beginTransaction()
          .attach(selectedFragment)
          .setPrimaryNavigationFragment(selectedFragment)
          .detach(fragmentManager.findFragmentByTag(firstFragmentTag));
      transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
    }

    navGraph.element = newlySelectedItemTag;
    isOnFirstFragment.element = Intrinsics.areEqual(newlySelectedItemTag, firstFragmentTag);
    selectedNavController.setValue(selectedFragment.getNavController());
    return true;
  }
}
