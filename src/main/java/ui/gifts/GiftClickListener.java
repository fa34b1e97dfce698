/*
 * Handles clicks in the send-as-gift bottom sheet, with the branch fixed by the mode given at
 * construction. In mode 0, while the stepper sits on its second step, it reads the message, names,
 * email, mobile number, date and image count from the sheet's binding. It checks them in turn and
 * posts a localized toast for the first that fails; when all pass it builds a JSON request and
 * launches SendGiftTask in the view model's coroutine scope. Every mode-0 click then passes both
 * motion layouts to b2_2.b1 and sets the submit title and step text. Any other mode opens the gift
 * message picker.
 */
package ui.gifts;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.b2_2;
import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.text.StringsKt;
import util.StringUtils;

import utils.AppUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.gson.JsonObject;
import com.mhatat.app.R;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.ProductStepperBindingBase;

public final class GiftClickListener implements View.OnClickListener {
    /**
     * 0 selects the validate-and-send branch; any other value opens the message picker.
     */
    public final int mode;
    public final SendAsGiftBottomSheetFragment fragment;

    public GiftClickListener(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment, int mode) {
        this.mode = mode;
        this.fragment = sendAsGiftBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        Long productId;
        // Mode 0 validates and sends the gift on the second step, then moves to the receiver step;
        // any other mode opens the gift message picker.
        switch (mode) {
            case 0:
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = this.fragment;
                // The label lets a bad date leave the whole check with break, skipping the send
                // while still reaching the step change after it.
                validation:
                if (((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).stepperMotionLayout.getCurrentState() == R.id.show_second_step) {
                    String giftText = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.etMessage.getText().toString();
                    String senderName = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.etSenderName.getText().toString();
                    AuthEmailInput authEmailInput = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.etReceiverEmail;
                    String receiverName = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.etReceiverName.getText().toString();
                    MobileInputView mobileInputView = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.etReceiverPhoneNumber;
                    String date = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.dateTimeInput.getDate$app_automation_appRelease();
                    // Parsed before any check, so a count text that is not a plain integer throws
                    // NumberFormatException even when an earlier field would have failed.
                    int parseInt = Integer.parseInt(((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).giftInformation.imagePicker.count.getText().toString());
                    // Fields are checked in a fixed order (gift text, sender name, receiver name,
                    // mobile, email, date), and only the first failure posts its message; the text
                    // and both names must be non-empty after StringUtils.trim.
                    if (StringUtils.trim(giftText).length() > 0) {
                        if (StringUtils.trim(senderName).length() > 0) {
                            if (StringUtils.trim(receiverName).length() > 0) {
                                // The mobile number is required; an invalid one posts
                                // incorrect_mobile from the mobile-app strings rather than from
                                // the buy-as-gift block.
                                if (mobileInputView.validMobile) {
                                    // Email is optional: it fails only when marked invalid and its
                                    // whitespace-trimmed text is non-empty, so an empty email
                                    // passes and is sent as entered.
                                    if (!authEmailInput.validEmail && StringsKt.trim(authEmailInput.getEmail$app_automation_appRelease()).toString().length() != 0) {
                                        sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getMobileApp().getStrings().get("incorrect_email"));
                                    } else {
                                        // A blank date skips the format check, and deliver_at is
                                        // then built from that blank text.
                                        if (!(StringUtils.trim(date).length() == 0)) {
                                            boolean validDate;
                                            try {
                                                // Non-lenient parsing with a 12-hour clock and an
                                                // English AM/PM marker, so out-of-range fields such
                                                // as month 13 throw ParseException instead of
                                                // rolling over; the parsed value is discarded and
                                                // only success matters.
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                                                simpleDateFormat.setLenient(false);
                                                simpleDateFormat.parse(date);
                                                validDate = true;
                                            } catch (ParseException e) {
                                                validDate = false;
                                            }
                                            // An invalid date posts incorrect_date and leaves
                                            // through the label, so no request is sent.
                                            if (!validDate) {
                                                sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift().get("incorrect_date"));
                                                break validation;
                                            }
                                        }
                                        SendAsGiftViewModel viewModel = sendAsGiftBottomSheetFragment.getViewModel();
                                        Product product = sendAsGiftBottomSheetFragment.getProductDetails();
                                        // A missing product, or a product with a null id, is sent
                                        // as product id 0.
                                        if (!(product != null && (productId = product.getId()) != null)) {
                                            productId = 0L;
                                        }
                                        long longValue = productId.longValue();
                                        String email = authEmailInput.getEmail$app_automation_appRelease();
                                        String countryIso = mobileInputView.getCountryIso$app_automation_appRelease();
                                        String fullMobileNo = mobileInputView.getFullMobileNo();
                                        // Locale.ROOT keeps lower-casing independent of the device
                                        // language; "PM" in the date becomes "pm" in deliver_at.
                                        String lowerCase = date.toLowerCase(Locale.ROOT);
                                        String value = sendAsGiftBottomSheetFragment.getViewModel().imageUrl.getValue();
                                        // An unset image URL in the view model's LiveData becomes
                                        // an empty image_url string rather than a JSON null.
                                        String imageUrl = value == null ? "" : value;
                                        // Receiver object, nested under "receiver" in the request
                                        // body built next; its email may be blank when the
                                        // optional email was left empty.
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("email", email);
                                        jsonObject.addProperty("name", receiverName);
                                        jsonObject.addProperty("country_code", countryIso);
                                        jsonObject.addProperty("mobile", fullMobileNo);
                                        JsonObject jsonObject2 = new JsonObject();
                                        jsonObject2.addProperty("text", giftText);
                                        jsonObject2.addProperty("sender_name", senderName);
                                        jsonObject2.add("receiver", jsonObject);
                                        jsonObject2.addProperty("quantity", Integer.valueOf(parseInt));
                                        jsonObject2.addProperty("deliver_at", lowerCase);
                                        jsonObject2.addProperty("image_url", imageUrl);
                                        // Sent alongside deliver_at, whose text carries no zone of
                                        // its own.
                                        jsonObject2.addProperty("time_zone", TimeZone.getDefault().getID());
                                        // Launched with default start on the view model's scope,
                                        // so the send runs after onClick returns and is cancelled
                                        // if the view model is cleared.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendGiftTask(viewModel, longValue, jsonObject2, null));
                                    }
                                } else {
                                    sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getMobileApp().getStrings().get("incorrect_mobile"));
                                }
                            } else {
                                sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift().get("incorrect_receiver_name"));
                            }
                        } else {
                            sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift().get("incorrect_sender_name"));
                        }
                    } else {
                        sendAsGiftBottomSheetFragment.getViewModel().toastMessage.postValue(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift().get("incorrect_gift_text"));
                    }
                }
                // Reached on every mode-0 click, whether validation passed, failed or was skipped,
                // passing the receiver-information and second-step state ids to b2_2.b1 for the
                // two motion layouts.
                MotionLayout motionLayout = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).stepperLayout;
                b2_2.b1(motionLayout, R.id.show_receiver_information);
                MotionLayout motionLayout2 = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).stepperMotionLayout;
                b2_2.b1(motionLayout2, R.id.show_second_step);
                ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).submitButtonTag.setTitle$app_automation_appRelease(AppUtils.getWord(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift(), "send_gift"));
                ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).extraText.setText("2/2");
                return;
            default:
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment2 = this.fragment;
                // A new picker is made per click; a chosen message is routed back through
                // GiftTextSelectedCallback bound to this sheet.
                SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = new SelectGiftMessagesBottomSheetFragment();
                selectGiftMessagesBottomSheetFragment.setOnMessageSelected(new GiftTextSelectedCallback(sendAsGiftBottomSheetFragment2));
                ProductDetails productDetails = sendAsGiftBottomSheetFragment2.getProductDetails();
                ArrayList<ProductDetails.GiftIText> giftTextsList;
                // Missing product details or a missing gift list give an empty list, so the picker
                // is still shown, with an empty list argument.
                if (productDetails == null || (giftTextsList = productDetails.getGiftTextsList()) == null) {
                    giftTextsList = new ArrayList<>();
                }
                String oldGiftText = sendAsGiftBottomSheetFragment2.getViewModel().getCurrentText();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list_messages", giftTextsList);
                bundle.putString("old_gift_text", oldGiftText);
                selectGiftMessagesBottomSheetFragment.setArguments(bundle);
                // Shown on the sheet's child fragment manager, so the picker belongs to this sheet
                // rather than to the activity.
                selectGiftMessagesBottomSheetFragment.show(sendAsGiftBottomSheetFragment2.getChildFragmentManager(), "SelectGiftMessagesBottomSheetFragment");
                return;
        }
    }
}
