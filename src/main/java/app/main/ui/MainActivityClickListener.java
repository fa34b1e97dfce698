/*
 * Sends one of two commands to the main activity on click. Type 0 opens the app's base URL as an
 * external URL, and any other type dispatches a logout with no argument.
 */
package app.main.ui;

import android.view.View;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.singleton.AppSettingsHolder;

public final class MainActivityClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final int actionType;

  public MainActivityClickListener(MainActivity activity, int actionType) {
    this.actionType = actionType;
    this.activity = activity;
  }

  @Override public final void onClick(View it) {
    switch (actionType) {
      case 0:
        MainActivity mainActivity = this.activity;

        // The base URL is read from the singleton at click time, so a later change to the app data
        // is picked up.
        mainActivity.dispatch(FragmentFunctionType.OpenExternalURL, AppSettingsHolder.Companion.getSingletonAppData().getBaseURL());
        break;
      default:
        // The variable declared under case 0 is still in scope here but was never assigned on this
        // path, so it has to be assigned again.
        mainActivity = this.activity;

        mainActivity.dispatch(FragmentFunctionType.Logout, null);
    }
  }
}
