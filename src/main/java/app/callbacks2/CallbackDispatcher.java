/*
 * Routes two kinds of callbacks through one class, picking the branch from an integer code fixed
 * at construction. As a Sentry scope callback, run fills a scope and reports either an exception
 * or the app data JSON cached in shared preferences. As a LiveData observer, onChanged casts the
 * stored target and the emitted value to the types its branch expects. Each branch then updates
 * views, writes caches through CartStorage or PrefsStore, dispatches a FragmentFunctionType
 * through a fragment callback, or forwards the value to a view model's function field. The type
 * and target are both final and must be paired correctly by whoever builds the instance, because
 * every branch casts without checking.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.b2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import app.observers.MainActivity2;
import databinding.FragmentCategoriesBinding;
import app.databinding.EditUserInformationSheetBinding;
import app.databinding.PageViewBindingBase;
import databinding.FragmentProductOptionsBinding;
import app.databinding.ProductStepperBindingBase;
import app.comments.CommentsAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.cart.callbacks.CartLoyaltyUpdateHandler;
import monitoring.SentryHelper;
import app.network3.Resource;
import app.network3.ResponseStatus;
import app.storage.CartStorage;
import app.storage.PrefsStore;
import app.storage.SettingsStorage;
import utils.AppUtils;
import watchers.PinTextWatcher;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.mhatat.app.R;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.NewBaseDialogFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.PaymentMethodModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.protocol.User;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one purpose: the type chosen at construction selects the branch in both run
 * and onChanged, and the target must be an instance of the class that branch casts to, otherwise
 * the first call throws ClassCastException.
 */
public final class CallbackDispatcher implements ScopeCallback, Observer {
    /**
     * Branch selector. In run, 0 means the exception report and any other value means the app data
     * report. In onChanged, codes 0 through 21 have their own cases and every other value reaches
     * the profile view model branch.
     */
    public final int type;
    /**
     * Declared as Object so a single class can hold a Context, an Exception, an activity, a
     * fragment or a view model; each case casts it to the one class it needs.
     */
    public final Object target;

    /**
     * The target comes first and the type second, which is the reverse of the field order, so
     * callers must pass the arguments in this order.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sentry invokes this with the scope of the event about to be captured, so every tag, level
     * and user set here is attached to the capture made at the end of the same branch.
     */
    @Override // io.sentry.ScopeCallback
    public final void run(Scope scope) {
        // Fallback for the app data branch, used when the preference lookup returns null.
        String appData = "";
        switch (this.type) {
            case 0:
                // Case 0 expects the target to be the Exception being reported.
                Exception exception = (Exception) this.target;
                SentryHelper.configureScope(scope);
                // The level is set between the two helper calls. This report uses WARNING, whereas
                // the app data report below uses ERROR.
                scope.setLevel(SentryLevel.WARNING);
                SentryHelper.applyExtras(scope);
                // The flag stays true for a null or zero-length message; only a message with at
                // least one character sends the text instead of the exception.
                boolean messageEmpty = true;
                String message = exception.getMessage();
                if (message != null && message.length() != 0) {
                    messageEmpty = false;
                }
                // With no message, the exception object itself is captured. With a message such as
                // "timeout", the branch below sends only the string "timeout" as a message event.
                if (messageEmpty) {
                    Sentry.captureException(exception);
                    return;
                }
                String currentMessage = exception.getMessage();
                // The message is read a second time and checked again, so a null result sends the
                // fixed text "message is null" rather than passing null.
                Sentry.captureMessage(currentMessage == null ? "message is null" : currentMessage);
                return;
            default:
                // Any type other than 0 treats the target as a Context, which is needed to reach
                // the default shared preferences.
                Context context = (Context) this.target;
                SettingsStorage.companion settingsStorageCompanion = SettingsStorage.companion;
                // The tag key and its value are the same string, which marks events coming from
                // this path so they can be filtered.
                scope.setTag("ON_FETCH_APP_DATA", "ON_FETCH_APP_DATA");
                scope.setLevel(SentryLevel.ERROR);
                User user = new User();
                // Events carry the device id as the user id, so reports from the same device group
                // together.
                user.setId(AppSettingsHolder.Companion.getInstance().getDeviceId$app_automation_appRelease());
                scope.setUser(user);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                // Reads the raw JSON cached under "get_app_data".
                String string = defaultSharedPreferences.getString("get_app_data", "");
                if (string != null) {
                    appData = string;
                }
                JsonReader jsonReader = new JsonReader(new StringReader(appData));
                // Lenient mode lets the reader accept input that is not strict JSON instead of
                // throwing on it.
                jsonReader.setLenient(true);
                JsonObject jsonObject = (JsonObject) new Gson().fromJson(jsonReader, JsonObject.class);
                // The parsed object is written back out through Gson before sending. When parsing
                // yields no object, String.valueOf receives null and the message is the literal
                // text "null".
                Sentry.captureMessage(String.valueOf(jsonObject != null ? new Gson().toJson(jsonObject) : null));
                return;
        }
    }

    /**
     * LiveData calls this on each emission. The case picked by type decides both how the target is
     * cast and what class the emitted value must be.
     */
    @Override
    public final void onChanged(Object value) {
        Unit kotlinUnit;
        switch (this.type) {
            case 0:
                // Case 0 handles the result of assigning the stored cart, with MainActivity2 as
                // the target.
                MainActivity2 mainActivity2 = (MainActivity2) this.target;
                Resource resource = (Resource) value;
                // status ordinal: 0 success, 1 error, 2 loading started, 3 loading finished
                int cartStatus = resource.status.ordinal();
                // Loading statuses 2 and 3 fall through to the return and do nothing. An error
                // marks the cart as assigned only when its error code is the string "404", and in
                // that case no broadcast is sent.
                if (cartStatus != 0) {
                    if (cartStatus == 1) {
                        BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error cartError = baseModel != null ? baseModel.getError() : null;
                        // Intrinsics.areEqual compares without throwing on null, so a missing
                        // error or missing code simply does not match "404".
                        if (Intrinsics.areEqual(cartError != null ? cartError.getCode() : null, "404")) {
                            CartStorage.companion errorCompanion = CartStorage.companion;
                            GenerateCart errorCart = errorCompanion.getInstance().getCart(mainActivity2);
                            // If no cart is stored, the 404 case changes nothing.
                            if (errorCart != null) {
                                errorCart.setAssign(Boolean.TRUE);
                                errorCompanion.getInstance().saveCart(mainActivity2, errorCart);
                            }
                        }
                    }
                    return;
                }
                CartStorage.companion companion = CartStorage.companion;
                // On success the cached cart is re-read, its assign flag is set to true and it is
                // saved back, so the flag persists in CartStorage.
                GenerateCart cart = companion.getInstance().getCart(mainActivity2);
                if (cart != null) {
                    cart.setAssign(Boolean.TRUE);
                    companion.getInstance().saveCart(mainActivity2, cart);
                    // The broadcast goes out only after the save, so a receiver that reads
                    // CartStorage already sees the assigned cart; with no stored cart nothing is
                    // broadcast.
                    Intent intent = new Intent("navigationEvents");
                    intent.putExtra("actionName", "cartAssignSuccess");
                    mainActivity2.sendBroadcast(intent);
                }
                return;
            case 1:
                // Case 1 maps true to ShowLoader and false to HideLoader on the activity. A null
                // value would throw NullPointerException when it is unboxed.
                BaseActivity baseActivity = (BaseActivity) this.target;
                Boolean showActivityLoader = (Boolean) value;
                int baseActivityZero = BaseActivity.ZERO;
                baseActivity.dispatch(showActivityLoader.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
                return;
            case 2:
                // Case 2 shows the emitted string as a toast only while the dialog fragment is
                // attached, because getContext returns null once it is detached.
                NewBaseDialogFragment newBaseDialogFragment = (NewBaseDialogFragment) this.target;
                String toastMessage = (String) value;
                int dialogZero = NewBaseDialogFragment.ZERO;
                Context dialogContext = newBaseDialogFragment.getContext();
                if (dialogContext != null) {
                    AppUtils.showToast(dialogContext, toastMessage, 2);
                    return;
                }
                return;
            case 3:
                // Case 3 behaves like case 1 but goes through the fragment's callback, so nothing
                // happens when no callback is set.
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                Boolean showFragmentLoader = (Boolean) value;
                int fragmentZero = NewBaseFragment.ZERO;
                FragmentCallback fragmentCallback = newBaseFragment.callback;
                if (fragmentCallback != null) {
                    fragmentCallback.dispatch(showFragmentLoader.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
                    return;
                }
                return;
            case 4:
                // Case 4 rebuilds the cached payment method list from a map keyed by method name.
                MainActivity mainActivity = (MainActivity) this.target;
                Resource paymentResource = (Resource) value;
                // Only a success rewrites the cache; every other status leaves the cached list as it
                // was.
                switch (paymentResource.status == ResponseStatus.SUCCESS ? 1 : 0) {
                    case 1:
                        PrefsStore paymentMethodStore = PrefsStore.companion.getInstance();
                        ResponseModel responseModel = (ResponseModel) paymentResource.data;
                        // The store must exist; a null instance throws NullPointerException here,
                        // before any list is built.
                        Objects.requireNonNull(paymentMethodStore);
                        // The list starts empty and is saved even when the response or its map is
                        // null, so a successful response without data replaces the cache with an
                        // empty list.
                        ArrayList paymentMethods = new ArrayList();
                        if (responseModel != null) {
                            HashMap hashMap = (HashMap) responseModel.getData();
                            if (hashMap != null) {
                                for (String key : (Set<String>) hashMap.keySet()) {
                                    // Only a value equal to Boolean.TRUE counts. A false, null or
                                    // non-Boolean value is skipped, and the key "apple_pay" is
                                    // always left out. For example, {cash: true, card: false,
                                    // apple_pay: true} becomes a list holding only cash.
                                    boolean enabled = Intrinsics.areEqual(hashMap.get(key), Boolean.TRUE);
                                    if (enabled && !Intrinsics.areEqual(key, "apple_pay")) {
                                        Object enabledFlag = hashMap.get(key);
                                        // The cast cannot fail because the value was just found
                                        // equal to Boolean.TRUE, so every stored model carries
                                        // true.
                                        paymentMethods.add(new PaymentMethodModel(key, ((Boolean) enabledFlag).booleanValue()));
                                    }
                                }
                            }
                        }
                        paymentMethodStore.saveList(mainActivity, paymentMethods, "payment_methods");
                        break;
                    default:
                        break;
                }
                return;
            case 5:
                // Case 5 opens the loyalty program sheet for the emitted program.
                CartFragment cartFragment = (CartFragment) this.target;
                LoyaltyProgram loyaltyProgram = (LoyaltyProgram) value;
                int cartDefaultPage = CartFragment.DEFAULT_PAGE;
                LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = new LoyaltyProgramBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The program is passed as JSON in the arguments, and the arguments are set before
                // show so the sheet can read them when it is created.
                bundle.putString("arg_loyalty_program", new Gson().toJson(loyaltyProgram));
                loyaltyProgramBottomSheetFragment.setArguments(bundle);
                // The handler receives both the cart fragment and the sheet, which lets a
                // selection made in the sheet reach the cart.
                loyaltyProgramBottomSheetFragment.onCartSelected = new CartLoyaltyUpdateHandler(cartFragment, loyaltyProgramBottomSheetFragment);
                // Uses the parent fragment manager and a fixed tag, so the sheet can be found
                // again by that tag.
                loyaltyProgramBottomSheetFragment.show(cartFragment.getParentFragmentManager(), "LoyaltyProgramBottomSheetFragment");
                return;
            case 6:
                // Case 6: each emission runs onPickImage when it is set and then dismisses the
                // sheet. The pick callback always runs before the dismissal.
                UploadImagesBottomSheetFragment uploadImagesBottomSheetFragment = (UploadImagesBottomSheetFragment) this.target;
                Boolean uploaded = (Boolean) value;
                int uploadInitialValue = UploadImagesBottomSheetFragment.INITIAL_VALUE;
                Function0<Unit> onPickImage = uploadImagesBottomSheetFragment.onPickImage;
                if (onPickImage != null) {
                    onPickImage.invoke();
                }
                uploadImagesBottomSheetFragment.dismiss();
                return;
            case 7:
                // Case 7 handles a product fetched from the categories screen.
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.target;
                Resource categoriesResource = (Resource) value;
                int categoriesFallbackId = CategoriesFragment.fallbackId;
                int categoriesStatus = categoriesResource.status.ordinal();
                // Status 2 shows the loader and status 3 changes nothing, because the success and
                // error paths hide the loader themselves.
                if (categoriesStatus != 0) {
                    if (categoriesStatus != 1) {
                        if (categoriesStatus == 2) {
                            ((FragmentCategoriesBinding) categoriesFragment.getBinding()).loader.showLoading();
                        }
                    } else {
                        ((FragmentCategoriesBinding) categoriesFragment.getBinding()).loader.hideLoading();
                        BaseModel categoriesErrorModel = (BaseModel) categoriesResource.data;
                        BaseModel.Error categoriesError = categoriesErrorModel != null ? categoriesErrorModel.getError() : null;
                        FragmentCallback categoriesCallback = categoriesFragment.callback;
                        if (categoriesCallback != null) {
                            categoriesCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, categoriesError != null ? categoriesError.getMessage() : null);
                        }
                    }
                } else {
                    // On success, navigation happens only when the response holds a
                    // ProductDetails, and the loader is hidden afterwards in either case.
                    ResponseModel productResponse = (ResponseModel) categoriesResource.data;
                    if (productResponse != null) {
                        ProductDetails productDetails = (ProductDetails) productResponse.getData();
                        if (productDetails != null) {
                            AppUtils.navigateToProductDetails(categoriesFragment, productDetails);
                        }
                    }
                    ((FragmentCategoriesBinding) categoriesFragment.getBinding()).loader.hideLoading();
                }
                return;
            case 8:
                // Case 8 receives one page of notifications.
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                ArrayList notifications = (ArrayList) value;
                int notificationsFallbackId = NotificationsFragment.fallbackId;
                ((NotificationsViewModel) notificationsFragment.getViewModel()).isFirstLoad = false;
                // Only page 1 is written to the "notifications_api" cache, so the cache holds just
                // the first page while later pages are not stored.
                if (((NotificationsViewModel) notificationsFragment.getViewModel()).pagination.getCurrentPage() == 1) {
                    PrefsStore notificationsStore = PrefsStore.companion.getInstance();
                    Context requireContext = notificationsFragment.requireContext();
                    notificationsStore.saveList(requireContext, notifications, "notifications_api");
                }
                // The empty state is updated from the page just received, not from everything
                // loaded so far.
                notificationsFragment.updateEmptyState(notifications);
                return;
            case 9:
                // Case 9 takes a Context as its target rather than the fragment, and caches the
                // currency list under "currencies_api".
                Context settingsContext = (Context) this.target;
                ArrayList currencies = (ArrayList) value;
                int settingsInitialValue = SettingsFragment.initialValue;
                PrefsStore.companion.getInstance().saveList(settingsContext, currencies, "currencies_api");
                return;
            case 10:
                // Case 10 passes the Resource to the menu view model's resultCallback. When no
                // callback is set, the emission is dropped.
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                Resource menuResource = (Resource) value;
                Function1 menuCallback = menuViewModel.resultCallback;
                if (menuCallback != null) {
                    menuCallback.invoke(menuResource);
                    return;
                }
                return;
            case 11:
                // Case 11 forwards in the same way to the restaurant products view model, and
                // drops the emission when no callback is set.
                ProductsRestaurantViewModel productsRestaurantViewModel = (ProductsRestaurantViewModel) this.target;
                Resource productsRestaurantResource = (Resource) value;
                Function1 productsRestaurantCallback = productsRestaurantViewModel.resultCallback;
                if (productsRestaurantCallback != null) {
                    productsRestaurantCallback.invoke(productsRestaurantResource);
                    return;
                }
                return;
            case 12:
                // Case 12 drives the edit user information sheet, and its success path depends on
                // the request type.
                EditUserInformationSheetBottomFragment editUserInformationSheetBottomFragment = (EditUserInformationSheetBottomFragment) this.target;
                Resource editResource = (Resource) value;
                int editDefaultState = EditUserInformationSheetBottomFragment.DEFAULT_STATE;
                int editStatus = editResource.status.ordinal();
                // Status 2 shows the loader and status 3 hides it. The error path does neither, so
                // hiding relies on a later status 3.
                if (editStatus != 0) {
                    if (editStatus != 1) {
                        if (editStatus != 2) {
                            if (editStatus == 3) {
                                ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).loader.hide();
                            }
                        } else {
                            ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).loader.show();
                        }
                    } else {
                        // On error the entered pin is cleared before the error messages are
                        // dispatched, so the user re-enters the code.
                        Editable pinText = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.getText();
                        if (pinText != null) {
                            pinText.clear();
                        }
                        BaseModel editErrorModel = (BaseModel) editResource.data;
                        Object errorMessages = null;
                        if (editErrorModel != null) {
                            BaseModel.Error editError = editErrorModel.getError();
                            if (editError != null) {
                                // The error list, rather than a single message, is what is passed
                                // to the failed toast.
                                errorMessages = editError.getArrayErrorMessages$app_automation_appRelease();
                            }
                        }
                        FragmentCallback editErrorCallback = editUserInformationSheetBottomFragment.callback;
                        if (editErrorCallback != null) {
                            editErrorCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                        }
                    }
                } else {
                    int requestType = editResource.requestType;
                    // request types 1 and 2 show the verification step
                    if (requestType != 1 && requestType != 2) {
                        BaseModel resultModel = (BaseModel) editResource.data;
                        // The labelled block exists so that a shown toast can break past the
                        // fallback.
                        toastShown:
                        {
                            // A null model, a null success flag or a missing callback all leave
                            // toastResult null. In those cases the code drops to the fallback
                            // failed toast with a null message, which also does nothing if there
                            // is no callback.
                            if (resultModel != null) {
                                Boolean success = resultModel.getSuccess();
                                Unit toastResult;
                                if (success != null) {
                                    // For example, success false with the message "Invalid"
                                    // dispatches a failed toast with "Invalid"; after that the
                                    // sheet still closes.
                                    if (success) {
                                        FragmentCallback successCallback = editUserInformationSheetBottomFragment.callback;
                                        if (successCallback != null) {
                                            successCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, resultModel.getMessage());
                                            toastResult = Unit.INSTANCE;
                                        } else {
                                            toastResult = null;
                                        }
                                    } else {
                                        FragmentCallback failureCallback = editUserInformationSheetBottomFragment.callback;
                                        if (failureCallback != null) {
                                            failureCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, resultModel.getMessage());
                                            toastResult = Unit.INSTANCE;
                                        } else {
                                            toastResult = null;
                                        }
                                    }
                                } else {
                                    toastResult = null;
                                }
                                if (toastResult != null) {
                                    break toastShown;
                                }
                            }
                            FragmentCallback fallbackCallback = editUserInformationSheetBottomFragment.callback;
                            if (fallbackCallback != null) {
                                fallbackCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, null);
                            }
                        }
                        // requireActivity throws if the sheet is no longer attached to an
                        // activity.
                        FragmentActivity requireActivity = editUserInformationSheetBottomFragment.requireActivity();
                        AppUtils.hideKeyboard(requireActivity);
                        Function0<Unit> onUpdated = editUserInformationSheetBottomFragment.onUpdated;
                        if (onUpdated != null) {
                            onUpdated.invoke();
                        }
                        editUserInformationSheetBottomFragment.dismiss();
                    } else {
                        // For request types 1 and 2 the number cannot be edited while a code is
                        // pending. The country container is given a new background and disabled.
                        View countryContainer = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).countryContainer;
                        int borderColor = b2_2.C(countryContainer, R.color.light_border);
                        GradientDrawable borderDrawable = android.support.v4.media.b_2.d(0, 0, -1, b2_2.j0(countryContainer, 8.0F));
                        // A resolved color of 0 skips setColor, so the drawable keeps its default
                        // fill.
                        if (borderColor != 0) {
                            borderDrawable.setColor(ColorStateList.valueOf(borderColor));
                        }
                        countryContainer.setBackground(borderDrawable);
                        countryContainer.setEnabled(false);
                        MobileInputView mobileInputView = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).authMobileInput;
                        // Each part of the mobile input is disabled only if it exists.
                        View editText = mobileInputView.mobileEdit;
                        if (editText != null) {
                            editText.setEnabled(false);
                        }
                        View countryCode = mobileInputView.countryCode;
                        if (countryCode != null) {
                            countryCode.setEnabled(false);
                        }
                        ConstraintLayout verificationContainer = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).verificationContainer;
                        b2_2.w0(verificationContainer, false);
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.requestFocus();
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("1");
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("");
                        // The keyboard is shown only while the sheet is attached.
                        Context keyboardContext = editUserInformationSheetBottomFragment.getContext();
                        if (keyboardContext != null) {
                            AppUtils.showKeyboard(keyboardContext);
                        }
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setAnimationEnable(true);
                        TextView pinView = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView;
                        // The watcher gets the sheet itself, so pin input can act on it.
                        pinView.addTextChangedListener(new PinTextWatcher(editUserInformationSheetBottomFragment));
                    }
                }
                return;
            case 13:
                // Case 13 forwards the Resource to the branches view model's errorHandler and
                // drops it when no handler is set.
                RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) this.target;
                Resource branchesResource = (Resource) value;
                Function1 branchesCallback = restaurantBranchesViewModel.errorHandler;
                if (branchesCallback != null) {
                    branchesCallback.invoke(branchesResource);
                    return;
                }
                return;
            case 14:
                // Case 14 forwards in the same way to the brand details view model's listener.
                BrandDetailsViewModel brandDetailsViewModel = (BrandDetailsViewModel) this.target;
                Resource brandResource = (Resource) value;
                Function1 brandCallback = brandDetailsViewModel.listener;
                if (brandCallback != null) {
                    brandCallback.invoke(brandResource);
                    return;
                }
                return;
            case 15:
                // Case 15 passes the emitted string to the host as OpenCheckoutSheet. Nothing
                // happens without a callback.
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) this.target;
                String favoritesCheckout = (String) value;
                int favoritesDefaultPage = FavoritesListFragment.DEFAULT_PAGE;
                FragmentCallback favoritesCallback = favoritesListFragment.callback;
                if (favoritesCallback != null) {
                    favoritesCallback.dispatch(FragmentFunctionType.OpenCheckoutSheet, favoritesCheckout);
                    return;
                }
                return;
            case 16:
                // Case 16 receives the id of a new cart, for example after reordering from order
                // details.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                Long newCartId = (Long) value;
                OrderDetailsFragment.Companion orderDetailsCompanion = OrderDetailsFragment.Companion;
                Context orderContext = orderDetailsFragment.getContext();
                // The cart is assigned only while the fragment is attached. The theme check below
                // runs either way.
                if (orderContext != null) {
                    CartStorage cartStorage = CartStorage.companion.getInstance();
                    cartStorage.assignCart(orderContext, newCartId);
                }
                AppSettingsHolder.Companion appSettingsCompanion = AppSettingsHolder.Companion;
                // With the menu theme, the saved branch is removed and the branch picker opens as
                // a first launch. Any other theme asks the host to navigate to the cart.
                if (appSettingsCompanion.getSingletonAppData().getThemeType() == AppData.ThemeType.menu) {
                    Context branchContext = orderDetailsFragment.getContext();
                    if (branchContext != null) {
                        PrefsStore.companion.getInstance().remove(branchContext, "get_current_branch");
                    }
                    // requireContext throws if the fragment is detached, so this path needs an
                    // attached fragment.
                    Intent branchesIntent = new Intent(orderDetailsFragment.requireContext(), BranchesActivity.class);
                    branchesIntent.putExtra("is_first_time", true);
                    // BranchesActivity is started before the current activities are finished, so
                    // the app does not close before the new screen starts.
                    orderDetailsFragment.startActivity(branchesIntent);
                    Context hostContext = orderDetailsFragment.getActivity();
                    // Both closing calls act only when the host is a MainRestaurantActivity. With
                    // any other host, BranchesActivity is started but nothing is closed.
                    Activity hostActivity = hostContext instanceof MainRestaurantActivity ? (MainRestaurantActivity) hostContext : null;
                    if (hostActivity != null) {
                        hostActivity.finishAffinity();
                    }
                    Context finishContext = orderDetailsFragment.getActivity();
                    MainRestaurantActivity restaurantActivity = finishContext instanceof MainRestaurantActivity ? (MainRestaurantActivity) finishContext : null;
                    if (restaurantActivity != null) {
                        restaurantActivity.finish();
                    }
                    return;
                }
                FragmentCallback orderCallback = orderDetailsFragment.callback;
                if (orderCallback != null) {
                    orderCallback.dispatch(FragmentFunctionType.NavigateToCartFragment, null);
                    return;
                }
                return;
            case 17:
                // Case 17 shows the comments for a page.
                PageInfoFragment pageInfoFragment = (PageInfoFragment) this.target;
                ArrayList commentsList = (ArrayList) value;
                PageInfoFragment.Companion pageInfoCompanion = PageInfoFragment.Companion;
                CommentsAdapter commentsAdapter = ((PageViewViewModel) pageInfoFragment.getViewModel()).commentsMapper;
                LanguageWords languageWords = pageInfoFragment.getLanguageWords();
                AppSetting.Supported currentLang = pageInfoFragment.supported;
                // The adapter receives the list, the fixed value 1, the language words and the
                // right-to-left flag of the current language.
                commentsAdapter.updateComments(commentsList, 1, languageWords, currentLang.getRtl());
                ElmerioTextView sectionTitle = ((PageViewBindingBase) pageInfoFragment.getBinding()).titleText;
                // The title's call gets true exactly when the list is empty. The show-all text's
                // call gets true when fewer than 3 comments arrived, so 2 comments give false and
                // then true.
                b2_2.w0(sectionTitle, commentsList.isEmpty());
                ElmerioTextView showAll = ((PageViewBindingBase) pageInfoFragment.getBinding()).bodyText;
                b2_2.w0(showAll, commentsList.size() < 3);
                return;
            case 18:
                // Case 18 handles adding a product with its chosen options.
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = (ProductOptionBottomSheetFragment) this.target;
                Resource optionResource = (Resource) value;
                int optionInitialValue = ProductOptionBottomSheetFragment.initialValue;
                int optionStatus = optionResource.status.ordinal();
                // Statuses 2 and 3 pass opposite flags, false and then true, to the same call on
                // the progress container.
                if (optionStatus != 0) {
                    if (optionStatus != 1) {
                        if (optionStatus != 2) {
                            if (optionStatus == 3) {
                                FrameLayout hiddenProgress = ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                                b2_2.w0(hiddenProgress, true);
                            }
                        } else {
                            FrameLayout shownProgress = ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                            b2_2.w0(shownProgress, false);
                        }
                    } else {
                        // On error the sheet stays open and a failed toast shows the error list.
                        BaseModel optionErrorModel = (BaseModel) optionResource.data;
                        BaseModel.Error optionError = optionErrorModel != null ? optionErrorModel.getError() : null;
                        FragmentCallback optionErrorCallback = productOptionBottomSheetFragment.callback;
                        if (optionErrorCallback != null) {
                            optionErrorCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                                    optionError != null ? optionError.getArrayErrorMessages$app_automation_appRelease() : null);
                        }
                    }
                } else {
                    // On success, onCartUpdated receives the raw data first, and the sheet is
                    // dismissed at the end whether or not a message was found.
                    Function1 onCartUpdated = productOptionBottomSheetFragment.onCartUpdated;
                    if (onCartUpdated != null) {
                        onCartUpdated.invoke(optionResource.data);
                    }
                    Object optionData = optionResource.data;
                    if (optionData != null) {
                        // Converting the data to JSON and back to a JsonObject lets the code read
                        // a "message" field without knowing the data's class. For example,
                        // {"message":"Added"} shows a success toast reading "Added".
                        String optionJson = new Gson().toJson(optionData);
                        if (optionJson != null) {
                            JsonObject optionObject = (JsonObject) new Gson().fromJson(optionJson, JsonObject.class);
                            if (optionObject != null) {
                                JsonElement jsonElement = optionObject.get("message");
                                if (jsonElement != null) {
                                    String asString = jsonElement.getAsString();
                                    if (asString != null) {
                                        FragmentCallback optionSuccessCallback = productOptionBottomSheetFragment.callback;
                                        if (optionSuccessCallback != null) {
                                            optionSuccessCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, asString);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    productOptionBottomSheetFragment.dismiss();
                }
                return;
            case 19:
                // Case 19 reflects the chosen gift image, where a null path means no image is
                // selected.
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.target;
                String imagePath = (String) value;
                int giftInitialIndex = SendAsGiftBottomSheetFragment.initialIndex;
                // kotlinUnit records whether the path branch ran, so a null path leads to the
                // image being cleared below.
                if (imagePath != null) {
                    ShapeableImageView shapeableImageView = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.ivImageSelected;
                    b2_2.E0(shapeableImageView, imagePath, null, 2);
                    kotlinUnit = Unit.INSTANCE;
                } else {
                    kotlinUnit = null;
                }
                if (kotlinUnit == null) {
                    ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.ivImageSelected.setImageResource(0);
                }
                ElmerioIcons elmerioIcons = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.ivRemoveImage;
                // The remove icon and the select container receive opposite flags, one computed
                // from path == null and the other from path != null.
                b2_2.w0(elmerioIcons, imagePath == null);
                LinearLayoutCompat linearLayoutCompat = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.containerSelectImage;
                b2_2.w0(linearLayoutCompat, imagePath != null);
                return;
            case 20:
                // Case 20 does the same as case 15, but for the products category screen.
                ProductsCategoryFragment productsCategoryFragment = (ProductsCategoryFragment) this.target;
                String categoryCheckout = (String) value;
                ProductsCategoryFragment.BundleFactory bundleFactory = ProductsCategoryFragment.bundleFactory;
                FragmentCallback productsCategoryCallback = productsCategoryFragment.callback;
                if (productsCategoryCallback != null) {
                    productsCategoryCallback.dispatch(FragmentFunctionType.OpenCheckoutSheet, categoryCheckout);
                    return;
                }
                return;
            case 21:
                // Case 21 forwards the Resource to the category view model's onItemAction and
                // drops it when that is null.
                ProductsCategoryViewModel productsCategoryViewModel = (ProductsCategoryViewModel) this.target;
                Resource productsCategoryResource = (Resource) value;
                Function1 productsCategoryAction = productsCategoryViewModel.onItemAction;
                if (productsCategoryAction != null) {
                    productsCategoryAction.invoke(productsCategoryResource);
                    return;
                }
                return;
            // Every type outside 0 to 21 ends here and must have a ProfileViewModel as its target;
            // the Resource is passed to onResult when that is set.
            default:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Resource profileResource = (Resource) value;
                Function1 profileCallback = profileViewModel.onResult;
                if (profileCallback != null) {
                    profileCallback.invoke(profileResource);
                    return;
                }
                return;
        }
    }
}
