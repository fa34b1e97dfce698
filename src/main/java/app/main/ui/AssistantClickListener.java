/*
 * Handles clicks for two main-activity controls, chosen by actionType. Type 0 closes an ad: it
 * records the close in AdsStorage and then passes the ad's layout to b2_2.u. Any other type
 * switches the assistant bar to the app data's assistant-bar type and swaps the search button's
 * text. The swap flips a BooleanRef that is shared across clicks, so successive clicks alternate
 * the two texts.
 */
package app.main.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.b2_2;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.AdModel;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.AssistantBar;
import com.elmerio.view.assBar.NewAssBar;

import utils.AppUtils;
import kotlin.jvm.internal.Ref;
import app.storage.AdsStorage;

/**
 * actionType decides what data and flag hold. 0 expects an AdModel and a LinearLayout, and any
 * other value expects AppData and a Ref.BooleanRef. A mismatch throws ClassCastException.
 */
public final class AssistantClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final Object data;
  public final Object flag;
  public final int actionType;

  public AssistantClickListener(MainActivity activity, Object data, Object flag, int actionType) {
    this.actionType = actionType;
    this.activity = activity;
    this.data = data;
    this.flag = flag;
  }

  @Override public final void onClick(View it) {
    switch (actionType) {
      case 0: {
        MainActivity mainActivity = this.activity;
        AdModel ad = (AdModel) this.data;
        LinearLayout adView = (LinearLayout) this.flag;

        // The close is recorded before the view is touched, so the stored state is updated even if
        // the view call fails.
        AdsStorage.companion.getInstance().markAdClosed(mainActivity, ad);
        b2_2.u(adView, false, 3);

        break;
      }
      default: {
        MainActivity mainActivity = this.activity;
        AppData appData = (AppData) this.data;
        Ref.BooleanRef isBtnSearchClicked = (Ref.BooleanRef) this.flag;

        NewAssBar assBar = mainActivity.getBinding().assBar;
        AssistantBar assistantBar = appData.getAssistantBar();
        // A missing assistant bar passes a null type, and the second argument is always true here.
        assBar.setMode$app_automation_appRelease(assistantBar != null ? assistantBar.getType() : null, true);

        // Toggles the icon between the app bar's left icon and "\uea47".
        mainActivity.getBinding().btnSearch.setText(isBtnSearchClicked.element ? AppUtils.iconText((int) appData.getAppBar().getLeftIconCode().longValue()) : "\uea47");
        isBtnSearchClicked.element = !isBtnSearchClicked.element;
      }
    }
  }
}
