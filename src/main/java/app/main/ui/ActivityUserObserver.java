/*
 * One observer class serves two LiveData streams, and type selects which. Type 0 receives a
 * NavController and ties the action bar to it. Any other type receives a Resource wrapping a user
 * response and updates the navigation drawer. Depending on the status and the user's phone, that
 * means saving the user, asking for a mobile number, clearing the drawer or showing the stored
 * user.
 */
package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;

import app.storage.UserProvider;

import app.network3.Resource;


public final class ActivityUserObserver implements Observer {

  /**
   * Fixed at construction and decides which cast onChanged applies to the emitted value, so a
   * mismatch with the observed stream throws ClassCastException.
   */
  public final int type;
  public final MainActivity activity;

  public ActivityUserObserver(MainActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override public final void onChanged(Object data) {
    switch (type) {
      case 0: {
        MainActivity mainActivity = this.activity;
        NavController navController = (NavController) data;

        // The graph's start destination is the only top-level destination, so the action bar
        // shows Up on every other one. Each emitted controller gets its own listener.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(mainActivity, navController, configuration);
        break;
      }
      default: {
        MainActivity mainActivity = this.activity;

        Resource it = (Resource) data;

        // Only ordinals 0 and 1 are handled, and any other status leaves the drawer untouched.
        switch (it.status.ordinal()) {
          case 0:
            ResponseModel responseModel = (ResponseModel) it.data;
            User user = responseModel != null ? (User) responseModel.getData() : null;
            if (user != null) {
              User.Mobile mobile = user.getPhone();
              Long number = mobile != null ? mobile.getNumber() : null;
              // The number is checked through its decimal text, so 123 (three digits) opens the
              // dialog while 1234 is saved and shown.
              if (number != null && String.valueOf(number).length() > 3) {
                // The user is stored before the drawer is filled, so a later status 1 emission can
                // read it back through getUser.
                new UserProvider().saveUser(mainActivity, user);
                mainActivity.getBinding().navigationDrawer.setData$app_automation_appRelease(user);
              } else {
                // Without a usable mobile number the user is asked to enter one.
                UpdateMobileDialog updateMobileDialog = new UpdateMobileDialog();
                // The dialog's dismiss callback is a TokenResultHandler bound to the same
                // activity.
                updateMobileDialog.onDismissCallback = new TokenResultHandler(mainActivity);
                updateMobileDialog.show(mainActivity.getSupportFragmentManager(), "UpdateMobileDialog");
              }
            } else {
              // A response with no user data clears the drawer rather than keeping the previous
              // user.
              mainActivity.getBinding().navigationDrawer.setData$app_automation_appRelease(null);
            }

            break;
          case 1:
            // Status 1 falls back to the locally stored user. This case is last in the switch, so
            // the missing break has no effect.
            mainActivity.getBinding().navigationDrawer.setData$app_automation_appRelease(new UserProvider().getUser(mainActivity));
        }
      }
    }
  }
}
