/*
 * Reacts to every fragment back stack change in the bottom-navigation tab setup. While the shared
 * flag says the first tab is not showing, it looks for the first tab's tag among the back stack
 * entries. If the tag is absent, it selects the first tab's menu item. After that it makes sure
 * the currently selected NavController has a destination. The Ref and LiveData fields are mutable
 * holders read at callback time, so values set elsewhere after construction are honoured.
 */
package app.main.ui;

import utils.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

  public final Ref.BooleanRef isOnFirstFragment;
  public final FragmentManager fragmentManager;
  public final String firstFragmentTag;
  public final BottomNavigationView bottomNavigationView;
  /**
   * An IntRef rather than an int, so the menu item id is read when the callback runs, not when the
   * listener is built.
   */
  public final Ref.IntRef firstFragmentGraphId;
  public final MutableLiveData selectedNavController;

  public BackStackChangeListener(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, Ref.IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
    this.isOnFirstFragment = isOnFirstFragment;
    this.fragmentManager = fragmentManager;
    this.firstFragmentTag = firstFragmentTag;
    this.bottomNavigationView = bottomNavigationView;
    this.firstFragmentGraphId = firstFragmentGraphId;
    this.selectedNavController = selectedNavController;
  }

  @Override public final void onBackStackChanged() {
    // When the flag already says the first tab is showing, the scan and reselection are skipped,
    // and only the destination check below runs.
    if (!isOnFirstFragment.element) {
      boolean isOnFirstFragment = false;

      // Look for the first fragment's tag among the back stack entries.
      int backStackEntryCount = fragmentManager.getBackStackEntryCount();
      // With entries named "a" and "home" and the tag "home", the match is found at index 1 and
      // the loop stops. With an empty back stack the loop does not run and the first tab gets
      // selected.
      for (int i = 0; i < backStackEntryCount; i++) {
        FragmentManager.BackStackEntry fragment = fragmentManager.getBackStackEntryAt(i);
        String backStackEntryName = fragment.getName();

        if (AppUtils.areEqual(backStackEntryName, firstFragmentTag)) {
          isOnFirstFragment = true;
          break;
        }
      }

      // If the first fragment is not in the back stack, select the first fragment.
      if (!isOnFirstFragment) {
        // Selecting the item through the view goes through the bottom navigation's normal
        // selection handling instead of switching fragments directly.
        bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
      }
    }

    // A selected controller without a current destination is navigated to its graph.
    NavController value = (NavController) selectedNavController.getValue();
    // Nothing is done while no controller has been emitted yet.
    if (value != null) {
      Object currentDestination = value.getCurrentDestination();
      if (currentDestination == null) {
        // Navigates to the graph's own id with no arguments or options, which puts the controller
        // back on its start destination.
        value.navigate(value.getGraph().getId(), null, null);
      }
    }
  }
}
