/*
 * A Java implementation of a Kotlin one-argument function, passed wherever a (GiftIText) -> Unit
 * is expected; it holds nothing but the target sheet.
 */
package ui.gifts;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.model.components.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the gift text chosen in the picker into the gift sheet; a text-less entry clears it.
 */
public final class GiftTextSelectedCallback implements Function1<ProductDetails.GiftIText, Unit> {
    public final SendAsGiftBottomSheetFragment fragment;

    public GiftTextSelectedCallback(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment) {
        this.fragment = sendAsGiftBottomSheetFragment;
    }

    @Override
    public Unit invoke(ProductDetails.GiftIText giftText) {
        String text = giftText.getText();
        // A null text becomes "", so setGiftText never receives null.
        fragment.setGiftText(text == null ? "" : text);
        // Function1 must return an object, and Kotlin's single Unit value fills that slot.
        return Unit.INSTANCE;
    }
}
