package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;

import app.storage.UserProvider;

import app.network3.Resource;
import app.status.ResponseStatusMapper;
import app.ui.handlers.ConfigWrapper;
import app.ui.handlers.DestinationHandler;
import app.ui.handlers.NavigationConfig;
import app.ui.handlers.NavigationListener;

import java.util.HashSet;
import java.util.Set;

/**
 * type 0 receives a NavController. Any other value receives a Resource carrying a user response.
 */
public final class ActivityUserObserver implements Observer {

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

        // The graph's start destination is the only top-level destination.
        NavigationConfig config = NavigationConfig.DEFAULT;
        NavGraph graph = navController.i();
        Set topLevelDestinationIds = new HashSet();
        // The set holds exactly one id, the start destination found from the current graph.
        topLevelDestinationIds.add(NavGraph.Companion.findStartDestination(graph).k);

        ConfigWrapper configWrapper = new ConfigWrapper(config);

        DestinationHandler handler = new DestinationHandler(topLevelDestinationIds, null, configWrapper, null);
        NavigationListener listener = new NavigationListener(mainActivity, handler);

        // A new listener is registered each time a controller is emitted.
        navController.b(listener);
        break;
      }
      default: {
        MainActivity mainActivity = this.activity;

        Resource it = (Resource) data;

        // Mapped status 0 handles a loaded user and 1 shows the locally stored user. Every other
        // status is ignored.
        switch (ResponseStatusMapper.map(it.status)) {
          case 0:
            ResponseModel responseModel = (ResponseModel) it.data;
            User user = responseModel != null ? (User) responseModel.getData() : null;
            if (user != null) {
              User.Mobile mobile = user.getPhone();
              Long number = mobile != null ? mobile.getNumber() : null;
              // More than three characters are required, e.g. 966 is rejected and 9665 accepted.
              // Only then is the user saved and shown.
              if (number != null && String.valueOf(number).length() > 3) {
                new UserProvider().saveUser(mainActivity, user);
                mainActivity.getBinding().userView.setData$app_automation_appRelease(user);
              } else {
                // Without a usable mobile number the user is asked to enter one.
                UpdateMobileDialog updateMobileDialog = new UpdateMobileDialog();
                // Dismissing the dialog runs TokenResultHandler against this activity.
                updateMobileDialog.onDismissCallback = new TokenResultHandler(mainActivity);
                updateMobileDialog.show(mainActivity.getSupportFragmentManager(), "UpdateMobileDialog");
              }
            } else {
              // A response without a user clears the view but leaves the stored user untouched.
              mainActivity.getBinding().userView.setData$app_automation_appRelease(null);
            }

            break;
          case 1:
            // The view falls back to whatever user was saved locally.
            mainActivity.getBinding().userView.setData$app_automation_appRelease(new UserProvider().getUser(mainActivity));
        }
      }
    }
  }
}
