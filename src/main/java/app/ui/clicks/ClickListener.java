/*
 * Routes a view click to one of many screen-specific actions: each instance stores an integer kind
 * and a target object, and onClick switches on kind, casts target to the screen type for that
 * branch and runs that screen's action. The actions include sharing a product link through a
 * chooser, opening sort, comment and branch screens, saving profile or note input, adding a
 * product to the cart, toggling the scanner flash and dismissing sheets or dialogs. The target's
 * runtime type must match the branch its kind selects, or the cast throws ClassCastException.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.text.StringsKt;
import util.StringUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import utils.AppUtils;

import kotlin.Unit;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

import java.io.File;
import java.util.Objects;

import app.callbacks2.AnalyticsTracker;
import app.callbacks2.FragmentCallback;
import app.databinding.EditUserInformationSheetBinding;
import app.databinding.FormBinding;
import databinding.FragmentQrCodeBinding;
import databinding.FragmentProfileBinding;
import databinding.FragmentVerificationCodeBinding;
import databinding.BottomSheetWriteNoteBinding;
import app.menu3.ResultObserver;
import app.repo.requests.CartRequests;
import app.settings2.SettingsAdapter;
import app.storage.CartStorage;
import listeners.SortSelectedListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.options.RatingFeedbackFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Click listener that runs the handler selected by {@code kind} on {@code target}.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; kinds 0 to 20 each have their own branch, and any other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Screen object that the chosen branch casts and acts on; its runtime type must be the one
     * that branch casts to.
     */
    public final Object target;

    /**
     * Each arrow case runs on its own with no fall-through, so exactly one branch runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Hands the target and the clicked view to the view holder's static method.
            case 20  -> ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) target, view);

            case 19  -> FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) target, view);

            // Shares the product URL as plain text through a system chooser, but only when the
            // fragment holds product details with a URL.
            case 15  -> {

                ProductInfoFragment fragment = (ProductInfoFragment) target;
                int i = ProductInfoFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Product product = fragment.productDetails;
                String URL = null;
                if (product != null) {
                    URL = product.getUrl();
                }
                AnalyticsTracker companion = AnalyticsTracker.INSTANCE;
                // The share event is logged even when there is no URL and nothing gets shared.
                AnalyticsTracker.logEvent("share_product");
                if (URL != null) {
                    Context context = fragment.requireActivity();
                    Objects.requireNonNull(context);
                    // Builds an ACTION_SEND intent carrying the calling package under both the
                    // androidx and the older support extra keys.
                    Intent intent = new Intent().setAction("android.intent.action.SEND");
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own document
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                    // Unwrap the context to find the calling activity.
                    Activity activity = null;
                    Context baseContext = context;

                    // Walks the ContextWrapper chain until an Activity turns up; reaching a
                    // context that is not a wrapper ends the loop with activity still null.
                    while (baseContext instanceof ContextWrapper) {
                        if (baseContext instanceof Activity) {
                            activity = (Activity) baseContext;
                            break;
                        }
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    }

                    // Calling-activity extras are added only when an Activity was found, again
                    // under both key styles.
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) URL);
                    // The chooser title comes from the products page words under the key share.
                    String word = AppUtils.getWord(fragment.getLanguageWords().getPages().getProducts(), "share");
                    // Resets the action and drops any stream extra and clip data, so the chooser
                    // is offered text only.
                    intent.setAction("android.intent.action.SEND");
                    intent.removeExtra("android.intent.extra.STREAM");
                    intent.setClipData(null);
                    Intent createChooser = Intent.createChooser(intent, word);
                    context.startActivity(createChooser);
                }
            }

            // Opens the sort sheet with the category's options and its current sort, routing the
            // chosen option back to the category through SortSelectedListener.
            case 16 -> {
                ProductsCategoryFragment category = (ProductsCategoryFragment) target;
                ProductsCategoryFragment.BundleFactory bundleFactory = ProductsCategoryFragment.BundleFactory;
                AppUtils.checkParameterNotNull(category, "this$0");

                new SortingBottomSheetFragment(
                        category.getSortOptions(), new SortSelectedListener(category), category.getSortBy()
                ).show(category.requireActivity().getSupportFragmentManager(),
                        "SortOptionsBottomSheetFragment");
            }

            // Closes the 3D image sheet.
            case 13 -> {
                BottomSheetDialogFragment sheet = (Image3dBottomSheetFragment) target;
                Image3dBottomSheetFragment.Companion companion = Image3dBottomSheetFragment.Companion;
                AppUtils.checkParameterNotNull(sheet, "this$0");
                sheet.dismiss();
            }

            // Opens the full comment list for a product; product_id is added only when the
            // fragment has a product id, while the_title is always set.
            case 14 -> {
                CommentsAndOffersFragment comments = (CommentsAndOffersFragment) target;
                int i = CommentsAndOffersFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(comments, "this$0");

                String title = AppUtils.getWord(comments.getLanguageWords().getBlocks().getComments(), "title");
                Number productId = comments.getProductId();
                Bundle bundle = new Bundle();
                if (productId != null) {
                    bundle.putLong("product_id", productId.longValue());
                }
                bundle.putString("the_title", title);
                AppUtils.navigateToAllComments(comments, bundle);
            }

            // Opens the full comment list for a page, with the title taken from the comments block
            // words as for products and page_id set only for a non-null page id.
            case 12 -> {
                PageInfoFragment pageInfo = (PageInfoFragment) target;
                PageInfoFragment.Companion companion1 = PageInfoFragment.Companion;
                AppUtils.checkParameterNotNull(pageInfo, "this$0");

                String str = AppUtils.getWord(pageInfo.getLanguageWords().getBlocks().getComments(), "title");
                String pageId = pageInfo.getPageId();
                Bundle bundle = new Bundle();
                if (pageId != null) {
                    bundle.putString("page_id", pageId);
                }
                bundle.putString("the_title", str);
                AppUtils.navigateToAllComments(pageInfo, bundle);
            }

            // Runs the optional confirm callback, then dismisses the dialog whether or not a
            // callback was set.
            case 11  -> {
                ExchangePointsDialog dialog = (ExchangePointsDialog) target;
                int i = ExchangePointsDialog.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(dialog, "this$0");
                Function0<Unit> onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
            }

            case 10 -> {
                RestaurantProfileFragment profile = (RestaurantProfileFragment) target;
                RestaurantProfileFragment.Companion companion2 = RestaurantProfileFragment.Companion;
                AppUtils.checkParameterNotNull(profile, "this$0");

                String firstName = StringUtils.trim(
                        ((FormBinding)profile.getBinding()).inputField.getText().toString())
                        .toString();
                String lastName = StringUtils.trim(
                        ((FormBinding)profile.getBinding()).secondInputField.getText().toString())
                        .toString();

                // The upload runs only when neither name is empty; otherwise the click does
                // nothing and shows nothing.
                if (firstName.length() > 0 && lastName.length() > 0) {
                    // Sends the names together with the image name and file the fragment currently
                    // holds, with 2 as the leading argument.
                    profile.uploadProfile(
                            2, firstName, lastName, profile.selectedImageName, profile.selectedImageFile
                    );
                }
            }

            case 9 -> {
                EditUserInformationSheetBottomFragment editInfo = (EditUserInformationSheetBottomFragment) target;
                int i = EditUserInformationSheetBottomFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(editInfo, "this$0");

                // pendingUpdate is set before either branch runs, so it becomes true in phone mode
                // and email mode alike.
                editInfo.pendingUpdate = true;
                // In phone mode the mobile input's data getter is called and its return value is
                // discarded; in email mode only the email text is submitted, with empty strings
                // for the other fields.
                if (editInfo.isPhoneMode()) {
                    ((EditUserInformationSheetBinding)editInfo.getBinding()).authMobileInput.getData$app_automation_appRelease();
                } else {
                    editInfo.submitUserInfo(
                            9, "", "",
                            ((EditUserInformationSheetBinding)editInfo.getBinding()).
                                    etEmail.getEtInput()
                                    .getText().toString(),
                            "");
                }
            }

            // Adds the product to the stored cart with the chosen quantity and options; the
            // add-to-cart event is logged first, even when no request follows.
            case 8 -> {
                RestaurantProductDetailsSheetFragment cart = (RestaurantProductDetailsSheetFragment) target;
                int i = RestaurantProductDetailsSheetFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(cart, "this$0");

                AnalyticsTracker companion = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logAddToCart(cart.getProductDetails());
                Context requireContext = cart.getContext();
                // Without an attached context no cart request is made.
                if (requireContext != null) {
                    CartRequests requests = new CartRequests();

                    GenerateCart generatedCart = CartStorage.companion.getInstance().getCart(requireContext);
                    // The stored cart and the product id each pass through AppUtils.checkNotNull
                    // before they go into the request.
                    AppUtils.checkNotNull(generatedCart);
                    Long cartId = generatedCart.getCartId();
                    Long productId = cart.getProductDetails().getId();
                    AppUtils.checkNotNull(productId);
                    // Quantity comes from the options adapter and the options from the product
                    // options; the request result is observed against the fragment's view
                    // lifecycle owner with a ResultObserver for this sheet.
                    requests.makeRequest(8, cartId, productId, cart.optionsAdapter.quantity, 0L, "", "",
                            null,
                            RatingFeedbackFactory.getSelectedOptions(cart.productOptions),
                            false, "", false).observe(
                            cart.getViewLifecycleOwner(),
                            new ResultObserver(cart, requireContext, 0)
                    );
                }
            }

            // Opens the branches screen from the menu; nothing happens when the fragment has no
            // activity.
            case 7  -> {
                Context requireContext1 = ((MenuFragment) target).getActivity();

                if (requireContext1 != null) {
                    // The intent is built from the clicked view's context but started from the
                    // fragment's activity.
                    requireContext1.startActivity(new Intent(view.getContext(), BranchesActivity.class));
                }
            }

            // Runs the adapter's login callback if one is set.
            case 6 -> {
                SettingsAdapter settings = (SettingsAdapter) target;
                AppUtils.checkParameterNotNull(settings, "this$0");
                Function0<Unit> onLoginClick = settings.onLoginClick;
                if (onLoginClick != null) {
                    onLoginClick.invoke();
                }
            }

            // Hands the item id, the note text, the position and the selected options to the
            // saved-note callback if one is set.
            case 5 -> {
                WriteNoteBottomSheetFragment writeNote = (WriteNoteBottomSheetFragment) target;
                int i = WriteNoteBottomSheetFragment.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(writeNote, "this$0");
                Function4 onNoteSaved = writeNote.onNoteSaved;
                if (onNoteSaved != null) {
                    onNoteSaved.invoke(
                            writeNote.itemId,
                            ((BottomSheetWriteNoteBinding)writeNote.getBinding()).
                                    noteInput.
                                    getText().toString(),
                            writeNote.position, writeNote.selectedOptions
                    );
                }

                // The sheet is dismissed in every case, and dismissAllowingStateLoss lets that
                // happen even after the host's state has been saved.
                writeNote.dismissAllowingStateLoss();
            }

            // Sends the pin view's current text, turned into a String with String.valueOf, to the
            // fragment's code handler.
            case 4  -> {
                VerificationCodeFragment verification = (VerificationCodeFragment) target;
                VerificationCodeFragment.Args args = VerificationCodeFragment.ARGS;
                AppUtils.checkParameterNotNull(verification, "this$0");
                String valueOf = String.valueOf(
                        ((FragmentVerificationCodeBinding)verification.getBinding()).
                                pinView.
                                getText());
                verification.onCodeEntered(valueOf);
            }

            case 3  -> {
                MainRestaurantActivity shiftType = (MainRestaurantActivity) target;
                int i = MainRestaurantActivity.initialIndex;
                AppUtils.checkParameterNotNull(shiftType, "this$0");

                    // A missing token sends the user to the sign-in screen; when a token exists,
                    // the same click logs out instead.
                    if (AppUtils.isTokenMissing()) {
                    shiftType.dispatch(
                            FragmentFunctionType.OpenAuthActivity, null
                    );
                } else {
                    shiftType.dispatch(
                            FragmentFunctionType.Logout, null
                    );
                }
            }

            // Runs the header's login-or-profile callback if one is set.
            case 2 -> {
                MainSliderHeaderView header = (MainSliderHeaderView) target;
                int i = MainSliderHeaderView.defaultValue;
                AppUtils.checkParameterNotNull(header, "this$0");
                Function0<Unit> onAction = header.getArgOnLoginOrProfileClick$app_automation_appRelease();
                if (onAction != null) {
                    onAction.invoke();
                }
            }

            // Ends the intro screen.
            case 0  ->  {
                IntroImagesActivity images = (IntroImagesActivity) target;
                int i = IntroImagesActivity.initialPage;
                AppUtils.checkParameterNotNull(images, "this$0");
                images.finishIntro();
            }

            case 1  -> {
                NewBaseFragment code = (QRCodeFragment) target;
                int i = QRCodeFragment.defaultRequestCode;
                AppUtils.checkParameterNotNull(code, "this$0");

                ((FragmentQrCodeBinding) code.getBinding()).scannerView.setFlash(
                        !((FragmentQrCodeBinding) code.getBinding()).scannerView.getFlash());
            }

            // Hands the target and the clicked view to the fragment's static method.
            case 18 -> ArticleFragment.k((ArticleFragment) target, view);

            // Saves the profile form: both names are required, and an empty one dispatches a
            // failure toast with the required_fields message instead of saving.
            case 17 -> {
                ProfileFragment profile = (ProfileFragment) target;
                ProfileFragment.Companion companion3 = ProfileFragment.Companion;
                AppUtils.checkParameterNotNull(profile, "this$0");

                // StringsKt.trim strips surrounding whitespace, so a name made only of spaces
                // fails the required check.
                String firstName = StringsKt.trim(((FragmentProfileBinding) profile.getBinding()).firstNameView.getText().toString()).toString();
                String lastName = StringsKt.trim(((FragmentProfileBinding) profile.getBinding()).lastNameView.getText().toString()).toString();

                if (firstName.length() == 0 || lastName.length() == 0) {
                    FragmentCallback callback = profile.callback;
                    // With no callback the empty-name case passes without any message.
                    if (callback != null) {
                        callback.dispatch(
                                FragmentFunctionType.ShowElmerioFailedToast,
                                AppUtils.getWord(profile.getLanguageWords().getCommon().getMessages(), "required_fields")
                        );
                    }
                } else {
                    // Sends the names, the stored image name and file, the phone description text
                    // and the model's gender type, with 2 as the leading argument.
                    ProfileViewModel model = (ProfileViewModel) profile.getViewModel();
                    LifecycleOwner viewLifecycleOwner = profile.getViewLifecycleOwner();
                    File imageFile = profile.imageFile;
                    String imageName = profile.imageName;
                    String text = ((FragmentProfileBinding) profile.getBinding()).phoneDescTv.getText().toString();
                    // The view lifecycle owner goes through AppUtils.checkNotNullWithMessage
                    // before updateProfile receives it.
                    AppUtils.checkNotNullWithMessage(viewLifecycleOwner, "viewLifecycleOwner");
                    model.updateProfile(2, viewLifecycleOwner, firstName, lastName, imageName, imageFile, text, model.getGenderType());

                }
            }

            // Every kind not matched above, including negatives and values over 20, lands here, so
            // target must then be a ShowPreviousConversationsCardViewHolder.
            default -> ShowPreviousConversationsCardViewHolder.a(
                    (ShowPreviousConversationsCardViewHolder) target, view
            );

        }
    }

    /**
     * Parameters come target first and kind second, the reverse of the field order.
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
