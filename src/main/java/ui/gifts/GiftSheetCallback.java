/*
 * Single-method callback that receives a send-as-gift bottom sheet as its argument.
 */
package ui.gifts;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

public interface GiftSheetCallback {

    void onSheet(SendAsGiftBottomSheetFragment self);
}
