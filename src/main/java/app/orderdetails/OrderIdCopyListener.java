/*
 * Copies an order id to the clipboard as decimal text when clicked. If the fragment has a
 * callback, it also dispatches a success toast built from the localized "copy_to_clipboard" string
 * followed by the id.
 */
package app.orderdetails;

import android.content.Context;
import android.view.View;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.model.enums.FragmentFunctionType;
import utils.AppUtils;

import app.callbacks2.FragmentCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class OrderIdCopyListener implements View.OnClickListener {

    public final OrderDetailsFragment fragment;
    /**
     * The id is fixed when the listener is built, so every click copies that same value.
     */
    public final long orderId;

    public OrderIdCopyListener(OrderDetailsFragment fragment, long orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        OrderDetailsFragment _this = this.fragment;
        long body = this.orderId;

        AppUtils.checkParameterNotNull(_this, "this$0");

        Context localContext = _this.requireContext();
        AppUtils.checkNotNullWithMessage(localContext, "requireContext()");

        String copyText = String.valueOf(body);
        AppUtils.copyToClipboard(localContext, copyText);

        // With no callback the id is still copied, but no toast is sent.
        FragmentCallback cb = _this.callback;
        if (cb != null) {
            FragmentFunctionType type = FragmentFunctionType.ShowElmerioSuccessToast;

            Object toastFormat = ((HashMap) _this.getLanguageWords()
                    .getMobileApp()
                    .getStrings())
                    .get("copy_to_clipboard");

            // For example, a string "Copied" and id 1024 give "Copied 1024". Locale.ENGLISH keeps
            // the digits ASCII whatever the device locale is. If the key is missing, %s turns the
            // null into "null".
            String formatted = String.format(
                    Locale.ENGLISH,
                    "%s %d",
                    Arrays.copyOf(new Object[]{toastFormat, body}, 2)
            );
            AppUtils.checkNotNullWithMessage(formatted, "format(locale, format, *args)");

            cb.dispatch(type, formatted);
        }
    }
}
