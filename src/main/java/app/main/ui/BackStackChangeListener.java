package app.main.ui;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.utils2.AppUtils;

import app.ref.BooleanHolder;
import app.ref.IntHolder;

/**
 * After every back stack change, reselects the first tab if its tag has left the back stack. Then
 * it gives the selected NavController a destination if it has none.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

  public final BooleanHolder isOnFirstFragment;
  public final FragmentManager fragmentManager;
  public final String firstFragmentTag;
  public final BottomNavigationView bottomNavigationView;
  public final IntHolder firstFragmentGraphId;
  public final androidx.lifecycle.d0_2 selectedNavController;

  public BackStackChangeListener(BooleanHolder isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, IntHolder firstFragmentGraphId, androidx.lifecycle.d0_2 selectedNavController) {
    this.isOnFirstFragment = isOnFirstFragment;
    this.fragmentManager = fragmentManager;
    this.firstFragmentTag = firstFragmentTag;
    this.bottomNavigationView = bottomNavigationView;
    this.firstFragmentGraphId = firstFragmentGraphId;
    this.selectedNavController = selectedNavController;
  }

  @Override public final void onBackStackChanged() {
    // The search runs only while the holder says the first fragment is not showing.
    if (!isOnFirstFragment.value) {
      // This local shadows the holder field, and the holder itself is not updated here.
      boolean isOnFirstFragment = false;

      // Look for the first fragment's tag among the back stack entries.
      int backStackEntryCount = fragmentManager.J();
      for (int i = 0; i < backStackEntryCount; i++) {
        FragmentManager.BackStackEntry fragment = (FragmentManager.BackStackEntry) fragmentManager.d_3.get(i);
        String backStackEntryName = fragment.getName();

        if (AppUtils.areEqual(backStackEntryName, firstFragmentTag)) {
          isOnFirstFragment = true;
          break;
        }
      }

      // If the first fragment is not in the back stack, select the first fragment.
      if (!isOnFirstFragment) {
        // setSelectedItemId notifies the navigation view's selection listener the same way a user
        // tap does.
        bottomNavigationView.setSelectedItemId(firstFragmentGraphId.value);
      }
    }

    // A selected controller without a current destination is navigated to its graph.
    NavController value = (NavController) selectedNavController.getValue();
    // A null controller, or one that already has a destination, is left alone.
    if (value != null) {
      Object currentDestination = value.g();
      if (currentDestination == null) {
        value.n(value.i().k, null, null);
      }
    }
  }
}
