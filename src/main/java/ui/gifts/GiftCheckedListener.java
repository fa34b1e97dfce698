/*
 * Reacts to a compound button's checked state in one of two dialogs, picked by the mode given at
 * construction. With mode 0 the dialog is the send-as-gift sheet: checking passes its date
 * container to b2_2.t, while unchecking first empties the date input and then passes the container
 * to b2_2.u. With any other mode it is the gender dialog, where checking reports a male choice and
 * then dismisses the dialog.
 */
package ui.gifts;

import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.DialogFragment;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog;
import com.elmerio.model.User;

import app.databinding.ProductStepperBindingBase;
public final class GiftCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the send-as-gift sheet and any other value the gender dialog; it decides which
     * type the fragment is cast to.
     */
    public final int mode;
    /**
     * Cast on each event, so a fragment whose type does not match the mode throws
     * ClassCastException.
     */
    public final DialogFragment fragment;

    public GiftCheckedListener(DialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.fragment;
                if (isChecked) {
                    LinearLayoutCompat linearLayoutCompat = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.dateContainer;
                    b2_2.t(linearLayoutCompat, 0, true);
                    return;
                }
                DateTimeInputContainer dateTimeInputContainer = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.dateTimeInput;
                // A lone space splits into an empty date part and an empty time part, and both
                // fields are emptied.
                dateTimeInputContainer.setDate$app_automation_appRelease(" ");
                LinearLayoutCompat linearLayoutCompat2 = ((ProductStepperBindingBase) sendAsGiftBottomSheetFragment.getBinding()).receiverInformation.dateContainer;
                b2_2.u(linearLayoutCompat2, false, 3);
                return;
            default:
                SelectGenderDialog selectGenderDialog = (SelectGenderDialog) this.fragment;
                if (isChecked) {
                    selectGenderDialog.getOnGenderSelected().invoke(User.GenderType.male);
                    selectGenderDialog.dismiss();
                    return;
                }
                // Unchecking in the gender dialog does nothing, so the dialog stays open.
                return;
        }
    }
}
