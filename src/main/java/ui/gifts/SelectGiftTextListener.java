/*
 * Turns a radio-button choice in the gift message picker into a selected message. The checked id
 * is compared with the id of each message in the picker's list in order. The first match is passed
 * to the picker's onMessageSelected callback, if one is set, and the picker is then dismissed.
 */
package ui.gifts;

import android.widget.RadioGroup;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.model.components.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SelectGiftTextListener implements RadioGroup.OnCheckedChangeListener {
    public final SelectGiftMessagesBottomSheetFragment fragment;

    public SelectGiftTextListener(SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment) {
        this.fragment = selectGiftMessagesBottomSheetFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ProductDetails.GiftIText giftIText;
        SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = this.fragment;
        // A null list, or no message whose id equals checkedId, leaves the picker open and calls
        // nothing.
        ArrayList<ProductDetails.GiftIText> listValue = selectGiftMessagesBottomSheetFragment.getMessages();
        if (listValue != null) {
            Iterator<ProductDetails.GiftIText> it = listValue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    giftIText = null;
                    break;
                }
                giftIText = it.next();
                Long id = giftIText.getId();
                // Radio button ids must equal message ids; messages with a null id never match,
                // and the int id is widened to long for the comparison.
                if (id != null && id.longValue() == checkedId) {
                    break;
                }
            }
            ProductDetails.GiftIText selectedText = giftIText;
            if (selectedText != null) {
                Function1 callback = selectGiftMessagesBottomSheetFragment.getOnMessageSelected();
                if (callback != null) {
                    callback.invoke(selectedText);
                }
                selectGiftMessagesBottomSheetFragment.dismiss();
            }
        }
    }
}
