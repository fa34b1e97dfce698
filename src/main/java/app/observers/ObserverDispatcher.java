/*
 * Routes each LiveData update to one of many screens, view models or a Context, using the int
 * fixed at construction to pick both how the target is cast and what is done with the value. One
 * instance serves one target and one kind, so the observing code must pass the pair that matches
 * the LiveData it observes, or the casts in onChanged fail. Most branches either hand the value to
 * a callback held by the target, refresh an adapter or binding, or write it to storage. Resource
 * values are split by their status ordinal into success, error, loading-start and loading-end
 * handling. The language-change branch saves and restores stored app state, then restarts from the
 * splash screen.
 */
package app.observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import utils.AppUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.CartModel;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.adapters.RatingAdapter;
import app.callbacks2.AnalyticsTracker;
import app.callbacks2.FragmentCallback;
import databinding.FragmentFavoritesListBinding;
import databinding.DialogNotifiyMeBinding;
import databinding.FragmentProductOptionsBinding;
import databinding.FragmentRatingBinding;
import databinding.FragmentRatingDetailsBinding;
import databinding.ActivitySearchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.network3.Resource;
import app.restaurant.PatchCustomerLanguageCoroutine;
import app.storage.AppSettingStorage;
import app.storage.CartStorage;
import app.storage.LanguageStorage;
import app.storage.PrefsStore;
import app.storage.SettingsStorage;
import app.storage.UserProvider;
import app.storage.WordsStore;
import callbacks.SearchResultsController;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Shared {@link Observer} that forwards a {@code LiveData} value to {@code target}.
 * The {@code kind} int selects which target type and which handling is used.
 */
public final class ObserverDispatcher implements Observer {

    /**
     * Object whose type must match the kind below; onChanged casts it without checking, so a
     * mismatch throws ClassCastException on the first update.
     */
    public final Object target;
    /**
     * Selects the branch in onChanged: 0 to 23 pick a named case, and any other value, negative
     * ones included, falls to the default rating-details handling.
     */
    public final int kind;

    /**
     * Both fields are final, so the target and branch chosen here hold for the whole life of the
     * observer.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The unchecked suppression covers the raw casts of the value to ArrayList, Resource,
     * ResponseModel and HashMap, whose element types are taken on trust from the kind.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        // The value type each branch expects is fixed by the kind: String for the toasts,
        // LanguageWords for 3, a list for 4, 9, 13 and 23, AppSetting for 5, CartModel for 8 and
        // 16, and Resource for the status-driven branches.
        switch (kind) {
            case 0:
                // An activity target is cast and used directly as the Context, with no lifecycle
                // check, unlike the fragment branches below.
                AppUtils.showToast((BaseActivity) target, (String) value, 2);
                break;
            case 1:
                NewBaseBottomSheetFragment bottomSheetFragment = (NewBaseBottomSheetFragment) target;
                // A fragment can be detached when the update arrives, in which case getContext
                // returns null and the toast is skipped rather than crashing.
                Context requireContext = bottomSheetFragment.getContext();
                if (requireContext != null) {
                    AppUtils.showToast(requireContext, (String) value, 1);
                }
                break;
            case 2:
                NewBaseFragment newBaseFragment = (NewBaseFragment) target;
                Context requireContext2 = newBaseFragment.getContext();
                if (requireContext2 != null) {
                    AppUtils.showToast(requireContext2, (String) value, 2);
                }
                break;
            case 3:
                MainRestaurantActivity mainActivity = (MainRestaurantActivity) target;
                // Without a selected language the LanguageWords value is ignored and nothing is
                // saved, patched or restarted.
                AppSetting.Supported selectedLanguage = ((MainRestaurantViewModel) mainActivity.getViewModel()).selectedLanguage;
                if (selectedLanguage != null) {
                    MainRestaurantViewModel mainViewModel = (MainRestaurantViewModel) mainActivity.getViewModel();
                    // Send the selected language to the API
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> 
                            new PatchCustomerLanguageCoroutine(mainViewModel, selectedLanguage).run(continuation));

                    // Keep the stored data across the language switch, then restart from the splash screen
                    AppData appData = SettingsStorage.companion.getInstance().getAppData(mainActivity);
                    // These four reads run before refreshSettings below, so the values captured
                    // here are the ones written back afterwards, whatever refreshSettings does to
                    // the stored copies.
                    AppSetting appSetting = AppSettingStorage.companion.getInstance().getAppSetting(mainActivity);
                    GenerateCart generateCart = CartStorage.companion.getInstance().getCart(mainActivity);
                    User user = UserProvider.companion.getInstance().getUser(mainActivity);

                    SharedPreferences branchesPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                    Gson branchesGson = new Gson();
                    // The stored branch list is one string of JSON items joined by a fixed
                    // separator; with nothing stored the default empty string splits into an empty
                    // array, so the loop adds no branches and an empty list is saved back.
                    String[] branchItems = TextUtils.split(branchesPreferences.getString("branches_api", ""),
                            "\u201a\u2017\u201a");
                    // The copied array is wrapped and then copied again into a mutable ArrayList
                    // before iteration; each item is parsed on its own as a BranchRestaurant.
                    List<String> branchItemList = Arrays.asList(Arrays.copyOf(branchItems, branchItems.length));
                    ArrayList<String> branchJsonList = new ArrayList<>(branchItemList);
                    ArrayList<BranchRestaurant> branches = new ArrayList<>();
                    for (String branchJson : branchJsonList) {
                        // A malformed item makes Gson throw here, before any storage has been
                        // rewritten, so the earlier reads stay untouched.
                        branches.add(branchesGson.fromJson(branchJson, BranchRestaurant.class));
                    }

                    SharedPreferences addressesPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                    Gson addressesGson = new Gson();
                    // Addresses use the same separator format as branches and are also parsed as
                    // BranchRestaurant objects, under their own key.
                    String[] addressItems = TextUtils.split(addressesPreferences.getString("my_address_api", ""),
                            "\u201a\u2017\u201a");
                    List<String> addressItemList = Arrays.asList(Arrays.copyOf(addressItems, addressItems.length));
                    ArrayList<String> addressJsonList = new ArrayList<>(addressItemList);
                    ArrayList<BranchRestaurant> addresses = new ArrayList<>();
                    for (String addressJson : addressJsonList) {
                        addresses.add(addressesGson.fromJson(addressJson, BranchRestaurant.class));
                    }

                    SharedPreferences currentBranchPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                    String currentBranchJson = currentBranchPreferences.getString("get_current_branch", "");
                    // Guards the string before it is wrapped in a reader, because getString can
                    // hand back null if that exact value was stored.
                    if (currentBranchJson == null) {
                        currentBranchJson = "";
                    }
                    JsonReader currentBranchReader = new JsonReader(new StringReader(currentBranchJson));
                    // Lenient parsing lets the stored text be read even if it is not strict JSON;
                    // an empty string yields a null branch, which the check further down uses to
                    // skip saving.
                    currentBranchReader.setLenient(true);
                    BranchRestaurant currentBranch = new Gson().fromJson(currentBranchReader, BranchRestaurant.class);

                    // From here on storage is rewritten in a fixed order: settings are refreshed
                    // first, then each value captured above is saved back, so the refresh cannot
                    // wipe them.
                    SettingsStorage.companion.getInstance().refreshSettings(mainActivity);
                    SettingsStorage.companion.getInstance().saveAppData(mainActivity, appData);
                    AppSettingStorage.companion.getInstance().saveAppSetting(mainActivity, appSetting);
                    // Flags the language change and marks the first-run step done, so the
                    // restarted app can tell it is returning from a switch rather than starting
                    // fresh.
                    LanguageStorage.companion.getInstance().setLanguageChanged(mainActivity, true);
                    LanguageStorage.companion.getInstance().markFirstTimeDone(mainActivity);

                    // Cart and user are saved back only when they were present before, so a
                    // missing cart or a signed-out user stays missing.
                    if (generateCart != null) {
                        CartStorage.companion.getInstance().saveCart(mainActivity, generateCart);
                    }
                    if (user != null) {
                        UserProvider.companion.getInstance().saveUser(mainActivity, user);
                    }
                    // Both lists are always written back, even when empty, under the same keys
                    // they were read from.
                    new PrefsStore().saveList(mainActivity, branches, "branches_api");
                    new PrefsStore().saveList(mainActivity, addresses, "my_address_api");
                    if (currentBranch != null) {
                        new PrefsStore().saveObject(mainActivity, currentBranch, "get_current_branch");
                    }
                    WordsStore companion3 = WordsStore.companion.getInstance();
                    // The incoming value carries the words for the new language and is stored
                    // before the language itself is saved.
                    companion3.saveWords(mainActivity, (LanguageWords) value);

                    LanguageStorage.companion.getInstance().saveLanguage(mainActivity, selectedLanguage);

                    // The language patch launched above runs in the view model scope and is not
                    // awaited, so the restart is dispatched straight after the local saves.
                    mainActivity.dispatch(FragmentFunctionType.OpenSplashActivity, null);
                }
                break;
            case 4:
                SearchActivity searchActivity = (SearchActivity) target;
                CharSequence searchText = ((ActivitySearchBinding) searchActivity.getBinding()).etSearch.getText();
                // An empty search box means the results belong to no current query, so they are
                // dropped and no analytics are sent.
                if (searchText.length() > 0) {
                    AnalyticsTracker.logEvent("search_product");
                    AnalyticsTracker.logScreenView("MainActivity", "نتائج البحث");
                    SearchResultsController productsAdapter = ((SearchViewModel) searchActivity.getViewModel()).productsAdapter;
                    // The page number from the view model's pagination goes in with the items,
                    // letting the adapter place or append this page.
                    productsAdapter.addItems((ArrayList) value,
                            ((SearchViewModel) searchActivity.getViewModel()).pagination.getCurrentPage());
                }
                break;
            case 5:
                SplashActivity splashActivity = (SplashActivity) target;
                AppSettingStorage appSettingStorage = new AppSettingStorage();
                // Splash stores the fetched settings through a fresh storage instance, not the
                // shared companion one used elsewhere.
                appSettingStorage.saveAppSetting(splashActivity, (AppSetting) value);
                break;
            case 6:
                SignInViewModel signInViewModel = (SignInViewModel) target;
                Function1 signInCallback = signInViewModel.resultCallback;
                // Sign-in, cart (7), menu (12) and product-category (22) view models all relay the
                // raw Resource to an optional callback; with none set, the update is dropped.
                if (signInCallback != null) {
                    signInCallback.invoke((Resource) value);
                }
                break;
            case 7:
                CardViewModel cardViewModel = (CardViewModel) target;
                Function1 ToolbarView = cardViewModel.onResult;
                if (ToolbarView != null) {
                    ToolbarView.invoke((Resource) value);
                }
                break;
            case 8:
                CartFragment cartFragment = (CartFragment) target;
                // Cart updates rebind the whole cart view from the model in one call.
                cartFragment.bindCart((CartModel) value);
                break;
            case 9:
                Context context = (Context) target;
                // A Context target means this kind saves the list under its key and touches no UI.
                PrefsStore.companion.getInstance().saveList(context, (ArrayList) value, "settings_about_api");
                break;
            case 10:
                SelreZoFragment selreZoFragment = (SelreZoFragment) target;
                FragmentCallback selreZoCallback = selreZoFragment.callback;
                if (selreZoCallback != null) {
                    // Selection here, brand details (14) and send-as-gift (20) all forward the
                    // value unchanged to the host as a request to open the checkout sheet.
                    selreZoCallback.dispatch(FragmentFunctionType.OpenCheckoutSheet, value);
                }

                break;
            case 11:
                MenuFragment menuFragment = (MenuFragment) target;
                // The value is ignored; any change only triggers the menu to load the cart again.
                menuFragment.loadCart();
                break;
            case 12:
                MenuViewModel menuViewModel = (MenuViewModel) target;
                Function1 billingDetailsController = menuViewModel.resultCallback;
                if (billingDetailsController != null) {
                    billingDetailsController.invoke((Resource) value);
                }
                break;
            case 13:
                ProductsRestaurantFragment productsRestaurantFragment = (ProductsRestaurantFragment) target;
                ((ProductsRestaurantViewModel) productsRestaurantFragment.getViewModel()).adapter.setItems((ArrayList) value);
                break;
            case 14:
                BrandDetailsFragment brandDetailsFragment = (BrandDetailsFragment) target;
                FragmentCallback callback2 = brandDetailsFragment.callback;
                if (callback2 != null) {
                    callback2.dispatch(FragmentFunctionType.OpenCheckoutSheet, value);
                }
                break;
            case 15:
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) target;
                Resource favoritesResource = (Resource) value;
                // Ordinal 0 is handled as success, 1 as error, and 2 and 3 as the start and end of
                // loading, which here toggle the pull-to-refresh spinner.
                switch (favoritesResource.status.ordinal()) {
                    case 0:
                        Object object2 = favoritesResource.data;
                        ResponseModel toast = (ResponseModel) object2;

                        // Cart count, success toast and badge update all need an attached
                        // fragment; when detached none of them run.
                        Context context2 = favoritesListFragment.getContext();
                        if (context2 != null) {

                            // The count stays null unless response, data and cart are all present;
                            // for example a response whose data has no cart stores a null count.
                            Integer cartCount = null;
                            if (toast != null) {
                                if (toast.getData() != null) {
                                    if (((OnAddItemToCart) toast.getData()).getCart() != null) {
                                        cartCount = ((OnAddItemToCart) toast.getData()).getCart().getCount();
                                    }
                                }
                            }

                            // Stored before the badge update is dispatched, so the badge reads the
                            // new count.
                            CartStorage.companion.getInstance().setCartCount(context2, cartCount);

                            FragmentCallback callback_4 = favoritesListFragment.callback;
                            if (callback_4 != null) {
                                // A missing message is sent as an empty string so the toast is
                                // still shown.
                                callback_4.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                                        (toast != null && toast.getMessage() != null ? toast.getMessage() : ""));
                            }

                            FragmentCallback callback_5 = favoritesListFragment.callback;
                            if (callback_5 != null) {
                                callback_5.dispatch(FragmentFunctionType.UpdateBadgeCounter, null);
                            }
                        }
                        break;
                    case 1:
                        Object object = favoritesResource.data;

                        // On error the data is read as BaseModel, not ResponseModel, and its error
                        // messages are passed on; a null message list is still dispatched.
                        BaseModel errorModel = (BaseModel) object;

                        BaseModel.Error errorRes = null;
                        if (errorModel != null) {
                            errorRes = errorModel.getError();
                        }

                        FragmentCallback callback_3 = favoritesListFragment.callback;
                        if (callback_3 != null) {
                            callback_3.dispatch(FragmentFunctionType.ShowElmerioFailedToast, (errorRes != null ? errorRes.getArrayErrorMessages$app_automation_appRelease() : null));
                        }
                        break;
                    case 2:
                        ((FragmentFavoritesListBinding) favoritesListFragment.getBinding()).refreshLayout.setRefreshing(true);
                        break;
                    case 3:
                        ((FragmentFavoritesListBinding) favoritesListFragment.getBinding()).refreshLayout.setRefreshing(false);
                        break;
                }
                break;
            case 16:
                LoyaltyProgramBottomSheetFragment loyaltyFragment = (LoyaltyProgramBottomSheetFragment) target;
                Function1 cartSelectedCallback = loyaltyFragment.onCartSelected;
                if (cartSelectedCallback != null) {
                    // The selected cart model is handed to the optional callback; with none set
                    // the selection is dropped.
                    cartSelectedCallback.invoke((CartModel) value);
                }
                break;
            case 17:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
                // Any value closes the order details screen by popping the navigation back stack.
                NavHostFragment.findNavController(orderDetailsFragment).popBackStack();
                break;
            case 18:
                NotifyMeBottomSheetFragment notifyMeFragment = (NotifyMeBottomSheetFragment) target;
                Resource notifyResource = (Resource) value;
                switch (notifyResource.status.ordinal()) {
                    case 0:
                        FragmentCallback callback6 = notifyMeFragment.callback;
                        if (callback6 != null) {
                            // The success message is looked up by key in the product page words
                            // rather than taken from the response.
                            callback6.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                                    ((HashMap) notifyMeFragment.getLanguageWords().getPages().getProducts()).get("notify_availability_success"));
                        }

                        // The keyboard is hidden and the dismiss callback run before the sheet
                        // closes, while the fragment can still reach its activity.
                        FragmentActivity currentActivity = notifyMeFragment.getActivity();
                        if (currentActivity != null) {
                            AppUtils.hideKeyboard(currentActivity);
                        }

                        Function0 onDismiss = notifyMeFragment.onDismissCallback;
                        if (onDismiss != null) {
                            onDismiss.invoke();
                        }

                        notifyMeFragment.dismiss();
                        break;
                    case 1:
                        // Error messages are shown as a toast here only when the data, its error
                        // and its message are all present and the fragment is attached.
                        Object object = notifyResource.data;
                        BaseModel data3 = (BaseModel) object;

                        if (data3 != null) {
                            BaseModel.Error error = data3.getError();
                            if (error != null) {
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    Context theContext = notifyMeFragment.getContext();
                                    if (theContext != null) {
                                        AppUtils.showToast(theContext, message, 2);
                                    }
                                }
                            }
                        }

                        break;
                    case 2:
                        ((DialogNotifiyMeBinding) notifyMeFragment.getBinding()).notifyButton.setLoading(true);
                        break;
                    case 3:
                        ((DialogNotifiyMeBinding) notifyMeFragment.getBinding()).notifyButton.setLoading(false);
                        break;
                }
                break;
            case 19:
                ProductOptionBottomSheetFragment productOptionFragment = (ProductOptionBottomSheetFragment) target;
                Resource optionResource = (Resource) value;
                switch (optionResource.status.ordinal()) {
                    case 0:
                        // Finds the list position of the option whose ID equals
                        // selectedImageOptionId, counting up from zero; options with a null ID
                        // never match. For IDs 5, 9 and 12 with 9 selected, the walk stops at
                        // index 1.
                        int index = 0;
                        Iterator<ProductOption> it5 = productOptionFragment.visibleOptions.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                // Running past the last option without a match sets the index to
                                // -1.
                                index = -1;
                                break;
                            }
                            Long optionId = it5.next().getId();
                            if (optionId != null && optionId.longValue() == productOptionFragment.selectedImageOptionId) {
                                break;
                            }
                            index++;
                        }

                        // The uploaded image path is read from the response's JSON object under
                        // filePath; a missing response, object or field gives an empty path.
                        Object object2 = optionResource.data;

                        ResponseModel<JsonObject> responseModel = (ResponseModel<JsonObject>) object2;

                        JsonObject jsonObject = null;
                        JsonElement jsonElement = null;
                        String filePath = null;
                        if (responseModel != null) {
                            jsonObject = responseModel.getData();
                        }

                        if (jsonObject != null) {
                            jsonElement = jsonObject.get("filePath");
                        }

                        if (jsonElement != null) {
                            filePath = jsonElement.getAsString();
                        }

                        if (filePath == null) {
                            filePath = "";
                        }

                        ImageModel image = new ImageModel(null, filePath);
                        // The new image is appended to that option's image list and the adapter
                        // row is refreshed at one past the list index, so index 1 refreshes
                        // position 2.
                        productOptionFragment.visibleOptions.get(index).getImagesUrl$app_automation_appRelease().add(image);
                        productOptionFragment.optionsAdapter.notifyItemChanged(index + 1);
                        break;
                    case 1:
                        Object object = optionResource.data;
                        // Errors use the same BaseModel error-message path as the favorites list,
                        // shown through the host's failure toast.
                        BaseModel data6 = (BaseModel) object;

                        BaseModel.Error errorRes = null;
                        if (data6 != null) {
                            errorRes = data6.getError();
                        }

                        FragmentCallback callback = productOptionFragment.callback;
                        if (callback != null) {
                            callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, (errorRes != null ? errorRes.getArrayErrorMessages$app_automation_appRelease() : null));
                        }
                        break;
                    case 2:
                        FrameLayout progressContainer = ((FragmentProductOptionsBinding) productOptionFragment.getBinding()).progressParContainer;
                        // The progress container is passed to that helper with false once loading
                        // starts and with true once it ends.
                        b2_2.w0(progressContainer, false);
                        break;
                    case 3:
                        FrameLayout progressContainer2 = ((FragmentProductOptionsBinding) productOptionFragment.getBinding()).progressParContainer;
                        b2_2.w0(progressContainer2, true);
                        break;
                }
                break;
            case 20:
                SendAsGiftBottomSheetFragment sendAsGiftFragment = (SendAsGiftBottomSheetFragment) target;
                FragmentCallback callback_7 = sendAsGiftFragment.callback;
                if (callback_7 != null) {
                    callback_7.dispatch(FragmentFunctionType.OpenCheckoutSheet, value);
                }

                // The sheet dismisses itself after asking the host to open checkout, whether or
                // not a callback was set.
                sendAsGiftFragment.dismiss();
                break;
            case 21:
                CommentsAndOffersFragment commentsFragment = (CommentsAndOffersFragment) target;
                Resource commentsResource = (Resource) value;
                // Only ordinals 0, 2 and 3 have branches here, so an error status changes nothing
                // on this screen.
                switch (commentsResource.status.ordinal()) {
                    case 0:

                        Object object3 = commentsResource.data;
                        ResponseModel toast2 = (ResponseModel) object3;

                        // Success handling matches the favorites list: store the cart count, show
                        // the message or an empty string, then update the badge, all only while
                        // attached.
                        Context theContext = commentsFragment.getContext();
                        if (theContext != null) {
                            Integer cartCount = null;
                            if (toast2 != null) {
                                if (toast2.getData() != null) {
                                    if (((OnAddItemToCart) toast2.getData()).getCart() != null) {
                                        cartCount = ((OnAddItemToCart) toast2.getData()).getCart().getCount();
                                    }
                                }
                            }

                            CartStorage.companion.getInstance().setCartCount(theContext, cartCount);

                            FragmentCallback callback10 = commentsFragment.callback;
                            if (callback10 != null) {
                                callback10.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                                        (toast2 != null && toast2.getMessage() != null ? toast2.getMessage() : ""));
                            }

                            FragmentCallback callback11 = commentsFragment.callback;
                            if (callback11 != null) {
                                callback11.dispatch(FragmentFunctionType.UpdateBadgeCounter, null);
                            }
                        }

                        break;
                    case 2:
                        FragmentCallback callback8 = commentsFragment.callback;
                        if (callback8 != null) {
                            // Loading here is shown through the host's shared loader instead of a
                            // view in this fragment.
                            callback8.dispatch(FragmentFunctionType.ShowLoader, null);
                        }
                        break;
                    case 3:
                        FragmentCallback callback9 = commentsFragment.callback;
                        if (callback9 != null) {
                            callback9.dispatch(FragmentFunctionType.HideLoader, null);
                        }

                        break;
                }
                break;
            case 22:
                ProductsCategoryViewModel productsCategoryViewModel = (ProductsCategoryViewModel) target;
                // The Resource is relayed to the optional item-action callback, or dropped when no
                // callback is set.
                Function1 homeResultInMemoryCacheDataSource = productsCategoryViewModel.onItemAction;
                if (homeResultInMemoryCacheDataSource != null) {
                    homeResultInMemoryCacheDataSource.invoke((Resource) value);
                }
                break;
            case 23:
                RatingFragment ratingFragment = (RatingFragment) target;
                Collection ratings = (ArrayList) value;
                RatingAdapter ratingAdapter = ((RatingViewModel) ratingFragment.getViewModel()).adapter;
                LanguageWords ratingWords = ratingFragment.getLanguageWords();
                // Words are set on the adapter before the items are swapped, so every row rebound
                // by notifyDataSetChanged sees them.
                ratingAdapter.languageWords = ratingWords;
                ratingAdapter.items.clear();
                // The rating list replaces the adapter's contents in full; an empty list leaves it
                // empty.
                ratingAdapter.items.addAll(ratings);
                ratingAdapter.notifyDataSetChanged();
                EmptyStateView ratingDetailItemController = ((FragmentRatingBinding) ratingFragment.getBinding()).rateProductsEmptyState;
                // The empty-state view is passed to that helper along with whether any ratings
                // arrived.
                b2_2.w0(ratingDetailItemController, !ratings.isEmpty());
                break;
            default:
                // Every kind not matched above lands here, so the target must be a
                // RatingDetailsFragment and the value is shown as the success toast payload.
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) target;
                FragmentCallback callback_12 = ratingDetailsFragment.callback;
                if (callback_12 != null) {
                    callback_12.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, value);
                }

                OrderDetailsRating orderRating = ((FragmentRatingDetailsBinding) ratingDetailsFragment.getBinding()).orderRating;
                // The stepper is refreshed only when the binding holds an order rating; without
                // one, only the toast is shown.
                if (orderRating != null) {
                    ratingDetailsFragment.updateStepper(orderRating);
                    break;
                }

                break;
        }
    }
}
