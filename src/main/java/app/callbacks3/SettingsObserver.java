/*
 * Routes LiveData updates for four screens through one Observer, choosing the branch by kind. Kind
 * 0 applies a chosen language from a settings fragment, 1 loads menu categories, 2 reports
 * branch-list results, and any other value drives the product details gift flow. Each branch casts
 * owner, second and the incoming value to the types its screen expects, so the constructor
 * arguments must match the kind or a ClassCastException follows. Branches that take a Resource act
 * on the ordinal of its status rather than on named constants, and ignore any ordinal they do not
 * test.
 */
package app.callbacks3;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.callbacks2.FragmentCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import utils.AppUtils;
import app.menu3.BrandCategoryFilter;
import app.menu3.MenuRefreshDelayedKt;
import app.network3.Resource;
import app.storage.AppSettingStorage;
import app.storage.CartStorage;
import app.storage.LanguageStorage;
import app.storage.PrefsStore;
import app.storage.SettingsStorage;
import app.storage.UserProvider;
import app.storage.WordsStore;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

/**
 * All configuration sits in three final fields set once by a constructor, and nothing else is kept
 * between calls, so one instance can receive repeated updates.
 */
public final class SettingsObserver implements Observer {

    /**
     * Selects the branch in onChanged; 0, 1 and 2 have their own branches and every other value
     * falls to the product details branch.
     */
    public final int           kind;
    /**
     * The object acted on: a SettingsFragment, MenuFragment, RestaurantBranchesViewModel or
     * ProductDetailsFragment, according to kind.
     */
    public final Object        owner;
    /**
     * The Context for kinds 0 to 2, and the ProductDetails to fill in the default branch.
     */
    public final Object        second;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // The value is the LanguageWords for the language held in the view model; nothing at
            // all happens while no language is selected.
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) this.owner; 
                Context context = (Context) this.second; 
                LanguageWords languageWords = (LanguageWords) value; 
                int num = SettingsFragment.initialValue;
                AppUtils.checkParameterNotNull(settingsFragment, "this$0");
                AppUtils.checkParameterNotNull(context, "$theContext");
                AppSetting.Supported selectedLanguage = ((SettingsViewModel) settingsFragment.getViewModel()).selectedLanguage;
                if (selectedLanguage != null) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) settingsFragment.getViewModel();
                    // The customer-language patch runs as its own coroutine in the view model
                    // scope, and the steps below go on without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PatchCustomerLanguageCoroutineKt.patchCustomerLanguage(settingsViewModel, selectedLanguage, continuation));
                    // Storage is rewritten only while the fragment still has a context; the words
                    // and language further down are saved through the captured context either way.
                    Context context3 = settingsFragment.getContext();
                    if (context3 != null) {
                        // Keep app data, settings, cart and user across the language reset
                        SettingsStorage.companion settingsStorage = SettingsStorage.companion;
                        // These four reads must stay before refreshSettings, because the saves
                        // after it write back exactly the values read here.
                        AppData appData = settingsStorage.getInstance().getAppData(context3);
                        AppSetting appSetting = AppSettingStorage.companion.getInstance().getAppSetting(context3);
                        GenerateCart generateCart = CartStorage.companion.getInstance().getCart(context3);
                        User user = UserProvider.companion.getInstance().getUser(context3);
                        settingsStorage.getInstance().refreshSettings(context3);
                        settingsStorage.getInstance().saveAppData(context3, appData);
                        AppSettingStorage.companion.getInstance().saveAppSetting(context3, appSetting);
                        LanguageStorage.companion languageStorageCompanion = LanguageStorage.companion;
                        languageStorageCompanion.getInstance().setLanguageChanged(context3, true);
                        languageStorageCompanion.getInstance().markFirstTimeDone(context3);
                        // Cart and user are written back only if one was stored, so a missing cart
                        // or user stays missing.
                        if (generateCart != null) {
                            CartStorage.companion.getInstance().saveCart(context3, generateCart);
                        }
                        if (user != null) {
                            UserProvider.companion.getInstance().saveUser(context3, user);
                        }
                    }
                    // Words and language are stored before the splash dispatch, so both are saved
                    // by the time the callback runs.
                    WordsStore companion = WordsStore.companion.getInstance();
                    AppUtils.checkNotNullWithMessage(languageWords, "it");
                    companion.saveWords(context, languageWords);
                    LanguageStorage.companion.getInstance().saveLanguage(context, selectedLanguage);
                    FragmentCallback callback_ = settingsFragment.callback;
                    if (callback_ != null) {
                        // With no callback attached, everything above is still saved but no screen
                        // change is requested.
                        callback_.dispatch(FragmentFunctionType.OpenSplashActivity, null);
                    }
                }
                return;
            }
            // The value is a categories Resource. Ordinal 0 stores and shows the list, ordinal 1
            // launches MenuRefreshDelayed in the fragment's lifecycle scope, and other ordinals do
            // nothing.
            case 1: {
                Context context2 = (Context) this.second; 
                MenuFragment menuFragment = (MenuFragment) this.owner; 
                Resource resource = (Resource) value; 
                int defaultPageIndex = MenuFragment.DEFAULT_PAGE_INDEX;
                AppUtils.checkParameterNotNull(context2, "$theContext");
                AppUtils.checkParameterNotNull(menuFragment, "this$0");
                int status = resource.status.ordinal();
                if (status == 0) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList data2;
                    // A missing response or list becomes an empty list, so the steps below still
                    // run and save an empty list.
                    if (responseListModel == null || (data2 = responseListModel.getData()) == null) {
                        data2 = new ArrayList<>();
                    }
                    // Move the "offers" category to the front
                    for (StoreCategory storeCategory : (ArrayList<StoreCategory>) data2) {
                        if (AppUtils.areEqual(storeCategory.getId(), "offers")) {
                            data2.remove(storeCategory);
                            data2.add(0, storeCategory);
                            break;
                        }
                    }
                    // sortWith is a stable sort, so entries the comparator ranks equal keep the
                    // order set by the step above.
                    CollectionsKt.sortWith(data2, BrandCategoryFilter.comparator);
                    // The sorted list is saved under categories_api on every update with ordinal
                    // 0, even when the fragment already shows categories.
                    new PrefsStore().saveList(context2, data2, "categories_api");
                    // Tabs are set up only while the fragment holds no categories, so later
                    // updates refresh the stored copy but not the visible tabs; an empty result
                    // leaves the list empty and lets the next update try again.
                    if (menuFragment.categories.isEmpty()) {
                        menuFragment.categories.addAll(data2);
                        menuFragment.setUpTabs();
                    }
                    return;
                }
                if (status == 1) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MenuRefreshDelayedKt.MenuRefreshDelayed(menuFragment, continuation));
                }
                return;
            }
            // The value is a Resource for the branches request. Ordinal 0 hands the whole Resource
            // to the view model's errorHandler, ordinal 1 shows a toast, and other ordinals do
            // nothing.
            case 2: {
                RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) this.owner; 
                Context context4 = (Context) this.second; 
                Resource resource2 = (Resource) value; 
                AppUtils.checkParameterNotNull(restaurantBranchesViewModel, "this$0");
                AppUtils.checkParameterNotNull(context4, "$context");
                int status2 = resource2.status.ordinal();
                if (status2 != 0) {
                    if (status2 == 1) {
                        BaseModel baseModel = (BaseModel) resource2.data;
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                // The toast appears only when the response carries an error
                                // message; a null anywhere along that chain ends the branch
                                // without output.
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    AppUtils.showToast(context4, message, 2);
                                }
                            }
                        }
                    }
                } else {
                    Function1 errorHandler = restaurantBranchesViewModel.errorHandler;
                    if (errorHandler != null) {
                        errorHandler.invoke(resource2);
                    }
                }
                return;
            }
            // The value is a Resource whose data, on ordinal 0, holds gift_images and gift_texts
            // for productDetails.
            default: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.owner; 
                ProductDetails productDetails = (ProductDetails) this.second; 
                Resource resource3 = (Resource) value; 
                ProductDetailsFragment.Companion companion2 = ProductDetailsFragment.Companion;
                AppUtils.checkParameterNotNull(productDetailsFragment, "this$0");
                AppUtils.checkParameterNotNull(productDetails, "$productDetails");
                String string = null;
                int status3 = resource3.status.ordinal();
                // Status 2 shows the loader and status 3 hides it. Status 1 sends
                // ShowElmerioFailedToast with the error text, which may be null.
                if (status3 != 0) {
                    if (status3 != 1) {
                        if (status3 != 2) {
                            if (status3 == 3) {
                                FragmentCallback callback_2 = productDetailsFragment.callback;
                                if (callback_2 != null) {
                                    callback_2.dispatch(FragmentFunctionType.HideLoader, null);
                                }
                            }
                        } else {
                            FragmentCallback callback_3 = productDetailsFragment.callback;
                            if (callback_3 != null) {
                                callback_3.dispatch(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    } else {
                        BaseModel baseModel2 = (BaseModel) resource3.data;
                        if (baseModel2 != null) {
                            BaseModel.Error error2 = baseModel2.getError();
                            if (error2 != null) {
                                string = error2.getArrayErrorMessages$app_automation_appRelease();
                            }
                        }
                        FragmentCallback callback_4 = productDetailsFragment.callback;
                        if (callback_4 != null) {
                            callback_4.dispatch(FragmentFunctionType.ShowElmerioFailedToast, string);
                        }
                    }
                } else {
                    // A null response or null data leaves productDetails unchanged and shows no
                    // sheet.
                    ResponseModel responseModel4 = (ResponseModel) resource3.data;
                    if (responseModel4 != null) {
                        JsonObject jsonObject = (JsonObject) responseModel4.getData();
                        if (jsonObject != null) {
                            // The data object must hold both gift_images and gift_texts as JSON
                            // arrays. Each array is turned back into text and decoded by Gson into
                            // a raw ArrayList with Gson's default element types, so JSON strings
                            // become String and objects become maps.
                            String oneWithOne = jsonObject.getAsJsonArray("gift_images").toString();
                            AppUtils.checkNotNullWithMessage(oneWithOne, "theJson.getAsJsonArray(\"gift_images\").toString()");
                            productDetails.setGiftImagesList((ArrayList) new Gson().fromJson(oneWithOne, ArrayList.class));
                            String giftTextString = jsonObject.getAsJsonArray("gift_texts").toString();
                            AppUtils.checkNotNullWithMessage(giftTextString, "theJson.getAsJsonArray(\"gift_texts\").toString()");
                            productDetails.setGiftTextsList((ArrayList) new Gson().fromJson(giftTextString, ArrayList.class));
                            // The sheet opens only after both lists are set on productDetails, the
                            // same object passed to it.
                            productDetailsFragment.showSendAsGiftSheet(productDetails);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor; the caller must pair owner and second with kind as described on the
     * fields.
     */
    public SettingsObserver(Object owner, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.second = second;
    }

    /**
     * Fixes kind 1, storing the context as second and the menu fragment as owner.
     */
    public SettingsObserver(Context context, MenuFragment menuFragment) {
        this.kind = 1;
        this.second = context;
        this.owner = menuFragment;
    }
}
