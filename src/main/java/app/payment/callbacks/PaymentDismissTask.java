/*
 * Runnable that hands an order id to the payment sheet's optional order-id callback and then
 * closes that sheet.
 */
package app.payment.callbacks;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

import kotlin.jvm.functions.Function1;

public final class PaymentDismissTask implements Runnable {
    public final PaymentBottomSheetFragment sheet;
    public final long id;

    @Override
    public final void run() {
        PaymentBottomSheetFragment sheet = this.sheet;
        long id = this.id;
        Function1 onOrderIdReceived = sheet.onOrderIdReceived;
        if (onOrderIdReceived != null) {
            onOrderIdReceived.invoke(id);
        }
        // Runs whether or not a callback is set, and only after the callback has received the id.
        sheet.closeSheet();
    }

    public PaymentDismissTask(PaymentBottomSheetFragment sheet, long id) {
        this.sheet = sheet;
        this.id = id;
    }
}
