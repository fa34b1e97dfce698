/*
 * Handles LiveData Resource updates for three screens through one Observer, chosen by kind: 0 for
 * the branches activity, 1 for the mobile-update dialog, and any other value for the main
 * restaurant activity. Each branch reads the ordinal of the Resource status and, on ordinal 0,
 * often its requestId to tell which request answered. The int argument travels with the observer.
 * It is passed to the coroutines that kinds 0 and 2 launch, and in kind 1 it decides whether a
 * success closes the dialog or moves it to PIN entry. Ordinals a branch does not test are ignored.
 */
package app.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.lifecycle.Observer;
import android.preference.PreferenceManager;

import com.chaos.view.PinView;
import com.google.gson.Gson;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.model.Currency;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import utils.AppUtils;
import app.databinding.MainActivityBindingBase;
import app.databinding.UpdateMobileBinding;
import app.main.ui.MobileOtpWatcher;
import app.network3.Resource;
import app.restaurant.GetAboutAndCurrenciesCoroutine;
import app.storage.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state is in three final fields set once by a constructor, so one instance can take repeated
 * updates.
 */
public final class ResourceObserver implements Observer {

    /**
     * 0 selects the BranchesActivity branch, 1 the UpdateMobileDialog branch, and every other
     * value the MainRestaurantActivity branch.
     */
    public final int           kind;
    /**
     * Cast per kind to BranchesActivity, UpdateMobileDialog or MainRestaurantActivity; a mismatch
     * with kind fails with ClassCastException.
     */
    public final Object        owner;
    /**
     * Passed unchanged to refreshBranches or GetAboutAndCurrenciesCoroutine; for kind 1, the value
     * 8 marks the request whose success closes the dialog.
     */
    public final int           argument;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Ordinal 1 relaunches refreshBranches with the stored argument in the activity's
            // lifecycle scope; ordinal 0 stores data only when requestId is 1.
            case 0: {
                BranchesActivity this_ = (BranchesActivity) this.owner;
                Resource resource = (Resource) value;
                int defaultCode = BranchesActivity.DEFAULT_CODE;
                AppUtils.checkParameterNotNull(this_, "this$0");
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status == 1) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BranchesRefreshCoroutineKt.refreshBranches(this_, this.argument, continuation));
                    }
                } else if (resource.requestId == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList items = responseListModel != null ? responseListModel.getData() : null;
                    // With a null response or list nothing is written, leaving whatever is stored
                    // under settings_about_api untouched.
                    if (items != null) {
                        PrefsStore.companion.getInstance().saveList(this_, items, "settings_about_api");
                    }
                }
                return;
            }
            // Ordinal 3 hides and ordinal 2 shows the loading view. Ordinal 1 clears the PIN and
            // shows the response's error text, and ordinal 0 takes one of two paths set by the
            // argument.
            case 1: {
                int requestKind = this.argument;
                UpdateMobileDialog updateMobileDialog = (UpdateMobileDialog) this.owner;
                Resource resource = (Resource) value;
                int defaultValue = UpdateMobileDialog.defaultValue;
                AppUtils.checkParameterNotNull(updateMobileDialog, "this$0");
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                ((UpdateMobileBinding) updateMobileDialog.getBinding()).loadingView.hideLoading();
                            }
                        } else {
                            ((UpdateMobileBinding) updateMobileDialog.getBinding()).loadingView.showLoading();
                        }
                    } else {
                        // The entered PIN is cleared first, even when no error text is found
                        // afterwards.
                        Editable text = ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView.getText();
                        if (text != null) {
                            text.clear();
                        }
                        BaseModel model = (BaseModel) resource.data;
                        if (model != null) {
                            BaseModel.Error error = model.getError();
                            if (error != null) {
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    // The toast needs the dialog's context, so nothing is shown
                                    // once the dialog has none.
                                    Context context = updateMobileDialog.getContext();
                                    if (context != null) {
                                        AppUtils.showToast(context, message, 2);
                                    }
                                }
                            }
                        }
                    }
                } else if (requestKind != 8) {
                    MobileInputView mobileInputView = ((UpdateMobileBinding) updateMobileDialog.getBinding()).mobileInput;
                    View mobileEdit = mobileInputView.mobileEdit;
                    // Either view of MobileInputView may be null, and each is disabled only when
                    // present.
                    if (mobileEdit != null) {
                        mobileEdit.setEnabled(false);
                    }
                    View codeText = mobileInputView.countryCode;
                    if (codeText != null) {
                        codeText.setEnabled(false);
                    }
                    PinView pinView = ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView;
                    AppUtils.checkNotNullWithMessage(pinView, "binding.pinView");
                    b2_2.w0(pinView, false);
                    ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView.requestFocus();
                    ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setText("1");
                    ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setText("");
                    Context context2 = updateMobileDialog.getContext();
                    if (context2 != null) {
                        AppUtils.showKeyboard(context2);
                    }
                    ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setAnimationEnable(true);
                    TextView pinView2 = ((UpdateMobileBinding) updateMobileDialog.getBinding()).pinView;
                    AppUtils.checkNotNullWithMessage(pinView2, "binding.pinView");
                    // addTextChangedListener adds rather than replaces, so each such success
                    // attaches one more MobileOtpWatcher to the field.
                    pinView2.addTextChangedListener(new MobileOtpWatcher(updateMobileDialog));
                    ElmerioTextView elmerioTextView2 = ((UpdateMobileBinding) updateMobileDialog.getBinding()).btnSubmit;
                    AppUtils.checkNotNullWithMessage(elmerioTextView2, "binding.btnSubmit");
                    b2_2.w0(elmerioTextView2, true);
                } else {
                    // For request kind 8, isSubmitted is set before dismissDialog, so the flag is
                    // already true while the dialog is being dismissed.
                    updateMobileDialog.isSubmitted = true;
                    updateMobileDialog.dismissDialog();
                }
                return;
            }
            // Ordinal 1 launches GetAboutAndCurrenciesCoroutine with the stored argument. Ordinal
            // 0 routes by requestId: 1 goes to the slider menu, 2 to the currencies, and other ids
            // are ignored.
            default: {
                MainRestaurantActivity this_ = (MainRestaurantActivity) this.owner;
                Resource resource = (Resource) value;
                int defaultValue = MainRestaurantActivity.initialIndex;
                AppUtils.checkParameterNotNull(this_, "this$0");
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status == 1) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetAboutAndCurrenciesCoroutine(this_, this.argument).run(continuation));
                    }
                } else {
                    int requestId = resource.requestId;
                    if (requestId != 1) {
                        if (requestId == 2) {
                            ResponseListModel responseListModel3 = (ResponseListModel) resource.data;
                            if (responseListModel3 != null) {
                                ArrayList items = responseListModel3.getData();
                                if (items != null) {
                                    // The currencies are saved first and then read back from
                                    // storage, rather than taken from items directly.
                                    PrefsStore.companion.getInstance().saveList(this_, items, "currencies_api");
                                    RestaurantCurrencyView currencyView = ((MainActivityBindingBase) this_.getBinding()).currencyView;
                                    Object storeCompanion = PrefsStore.companion;
                                    // Read the stored currencies back and decode each JSON entry
                                    SharedPreferences sharedPreferences = this_.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this_),
                                            0);
                                    AppUtils.checkNotNullWithMessage(sharedPreferences, "getDefaultSharedPreferences(context)");
                                    Gson gson = new Gson();
                                    // The read finds currencies only if the save above stored
                                    // currencies_api in the default shared preferences, joined by
                                    // this separator. A missing key yields an empty string, which
                                    // TextUtils.split turns into an empty array, giving an empty
                                    // currency list.
                                    String[] parts = TextUtils.split(sharedPreferences.getString("currencies_api", ""),
                                            "\u201a\u2017\u201a");
                                    List partList = Arrays.asList(Arrays.copyOf(parts, parts.length));
                                    ArrayList jsonList = new ArrayList<>(partList);
                                    ArrayList currencies = new ArrayList<>();
                                    // Each piece is decoded as one Currency; a piece that is not
                                    // valid JSON makes Gson throw and ends the update.
                                    for (String json : (ArrayList<String>) jsonList) {
                                        currencies.add(gson.fromJson(json, Currency.class));
                                    }
                                    // The view gets the decoded list even when it is empty.
                                    currencyView.setData$app_automation_appRelease(currencies);
                                }
                            }
                        }
                    } else {
                        // populateSliderMenu receives null when the response or its list is
                        // missing.
                        ResponseListModel responseListModel2 = (ResponseListModel) resource.data;
                        ArrayList items = responseListModel2 != null ? responseListModel2.getData() : null;
                        this_.populateSliderMenu(items);
                    }
                }
                return;
            }
        }
    }

    /**
     * Takes a BaseActivity as owner, which suits kind 0 and the default branch; the argument is
     * kept for their coroutines.
     */
    public ResourceObserver(BaseActivity baseActivity, int argument, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
        this.argument = argument;
    }

    /**
     * Fixes kind 1 for the mobile-update dialog; an argument of 8 makes a success dismiss the
     * dialog, and any other value starts PIN entry.
     */
    public ResourceObserver(int argument, UpdateMobileDialog updateMobileDialog) {
        this.kind = 1;
        this.argument = argument;
        this.owner = updateMobileDialog;
    }
}
