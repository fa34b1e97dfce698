/*
 * Runnable with two uses chosen by kind. For kind 0 it reacts to a URL seen by the payment sheet's
 * WebView: on checkout pages it fills the sheet's ad banner from stored ads and wires its click
 * listeners, then routes the URL by substring, loading the first payment page, sending
 * complaint-site and sharing links to an outside opener, marking payment complete on a thank-you
 * page, or passing a phone number to the fragment's callback. Other kinds forward a Retrofit
 * failure to its Callback. Kind 0 reads and writes the fragment's binding, the view model's
 * paymentUrl and the isPaymentCompleted flag.
 */
package app.payment.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import app.storage.AdsStorage;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.controller.bottomSheet.PaymentSheetViewModel;
import com.elmerio.model.AdModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.PaymentSheetBinding;

import app.callbacks2.FragmentCallback;

import app.ui.handlers.ClickHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import utils.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Callback;

public final class WebNavigationTask implements Runnable {
    /**
     * Kind 0 handles a page URL for the payment sheet. Any other kind reports a failure, and then
     * the fields hold a Retrofit Call, its Callback and a Throwable instead of their named
     * types.
     */
    public final int kind;
    public final Object url;
    public final Object fragment;
    public final Object webView;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String url = (String) this.url;
                PaymentBottomSheetFragment fragment = (PaymentBottomSheetFragment) this.fragment;
                WebView webView = (WebView) this.webView;

                // All substring tests are case-sensitive, and a URL holding checkout still goes
                // through the routing below, so it can also match payment.
                if (url != null && StringsKt.contains(url, "checkout", false)) {
                    AdsStorage adsStorage = AdsStorage.companion.getInstance();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached.
                    Context context = fragment.requireContext();
                    Iterator<AdModel> it = adsStorage.getAds(context).iterator();
                    while (it.hasNext()) {
                        AdModel adModel = (AdModel) it.next();
                        List<String> pages = adModel.getPages();
                        // An ad qualifies when its pages include all or payment and its closeIn
                        // list lacks payment; for example pages [home, payment] with empty closeIn
                        // qualifies, but the same ad with closeIn [payment] is skipped.
                        boolean showOnAllPages = pages != null && pages.contains("all");
                        List<String> pages2 = adModel.getPages();
                        boolean containsPayment = pages2 != null && pages2.contains("payment");
                        boolean notClosedOnPayment = !adModel.getCloseIn().contains("payment");
                        // Every qualifying ad writes to the same banner, so with several matches
                        // the last one's text and listeners remain, while a colour or icon it
                        // leaves null keeps an earlier ad's value.
                        if ((showOnAllPages || containsPayment) && notClosedOnPayment) {
                            adModel.setCurrentPage("payment");
                            AdModel.Style style = adModel.getStyle();
                            if (style != null) {
                                // Colours must be in a form Color.parseColor accepts, such as
                                // #RRGGBB; anything else throws IllegalArgumentException.
                                String background_color = style.getBackgroundColor();
                                if (background_color != null) {
                                    ((PaymentSheetBinding) fragment.getBinding()).adBanner.setBackgroundColor(Color.parseColor(background_color));
                                }
                                String font_color = style.getFontColor();
                                if (font_color != null) {
                                    ((PaymentSheetBinding) fragment.getBinding()).tvAdDescription.setTextColor(Color.parseColor(font_color));
                                    ((PaymentSheetBinding) fragment.getBinding()).tvAdIcon.setTextColor(Color.parseColor(font_color));
                                }
                                Number icon = style.getIcon();
                                if (icon != null) {
                                    ((PaymentSheetBinding) fragment.getBinding()).tvAdIcon.setText(AppUtils.iconText(icon.intValue()));
                                }
                            }
                            // Line breaks and carriage returns are stripped before the text is
                            // set, and the text is then set again as a plain String of itself.
                            String description = adModel.getDescription();
                            if (description != null) {
                                ((PaymentSheetBinding) fragment.getBinding()).tvAdDescription.setText(StringsKt.replace(StringsKt.replace(description, "\n", "", false), "\r", "", false));
                                ((PaymentSheetBinding) fragment.getBinding()).tvAdDescription.setText(String.valueOf(((PaymentSheetBinding) fragment.getBinding()).tvAdDescription.getText()));
                            }
                            // Starts the ad coroutine, then gives the icon a do-nothing listener,
                            // the banner a ClickHandler, and the description a TaggedClickListener
                            // of kind 0, which routes the ad tap.
                            new ShowAdCoroutine(fragment).start();
                            ((PaymentSheetBinding) fragment.getBinding()).tvAdIcon.setOnClickListener(EmptyClickListener.PAYMENT_LISTENER);
                            View view = ((PaymentSheetBinding) fragment.getBinding()).adBanner;
                            view.setOnClickListener(new ClickHandler(view, adModel, 1));
                            ((PaymentSheetBinding) fragment.getBinding()).tvAdDescription.setOnClickListener(new TaggedClickListener(adModel, fragment, 0));
                        }
                    }
                }
                // Only the first matching branch runs, and payment is tested first, so a URL
                // containing both payment and tel: takes the payment path.
                if (url != null) {
                    if (StringsKt.contains(url, "payment", false)) {
                        String str = ((PaymentSheetViewModel) fragment.getViewModel()).paymentUrl;
                        // paymentUrl must have been set on the view model before any payment URL
                        // arrives; otherwise this throws as a Kotlin lateinit property would.
                        if (str == null) {
                            throw new UninitializedPropertyAccessException("lateinit property paymentUrl has not been initialized");
                        } else if (!StringsKt.contains(str, "payment", false)) {
                            if (webView != null) {
                                webView.loadUrl(url);
                            }
                            ((PaymentSheetViewModel) fragment.getViewModel()).paymentUrl = url;
                            return;
                        } else {
                            return;
                        }
                    } else if (StringsKt.contains(url, "complaint.elmerio.sa", false)) {
                        // Stops the WebView and opens the URL outside it; without an attached
                        // context the URL is dropped.
                        if (webView != null) {
                            webView.stopLoading();
                        }
                        Context context2 = fragment.getContext();
                        if (context2 != null) {
                            AppUtils.openUrl(context2, url);
                            return;
                        }
                        return;
                    } else if (StringsKt.contains(url, "thankyou", false)) {
                        // The flag makes repeated thank-you loads refresh and dismiss only once;
                        // the next line sets it to true.
                        if (!fragment.isPaymentCompleted) {
                            fragment.isPaymentCompleted = !fragment.isPaymentCompleted;
                            Intent intent = new Intent("refreshOrderDetails");
                            Context context3 = fragment.getContext();
                            if (context3 != null) {
                                context3.sendBroadcast(intent);
                            }
                            Function0<Unit> onDismissCallback = fragment.onDismissCallback;
                            if (onDismissCallback != null) {
                                onDismissCallback.invoke();
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (StringsKt.contains(url, "tel:", false)) {
                        // For example tel:0500 splits into an empty part and 0500, so 0500 is
                        // dispatched; nothing is sent when the callback is unset.
                        if (webView != null) {
                            webView.stopLoading();
                        }
                        FragmentCallback callback = fragment.callback;
                        if (callback != null) {
                            // Passes element 1 of the split result. The URL is sent to the
                            // callback, not loaded in the WebView.
                            callback.dispatch(FragmentFunctionType.TEL, StringsKt.split(url, new String[]{"tel:"}, false, 0).get(1));
                            return;
                        }
                        return;
                    } else {
                        // These sharing and /p/ links are opened outside the WebView; URLs
                        // matching none of the tests get no handling here.
                        if (StringsKt.contains(url, "/p/", false) || StringsKt.contains(url, "whatsapp", false) || StringsKt.contains(url, "twitter", false) || StringsKt.contains(url, "facebook", false) || StringsKt.contains(url, "sms", false) || StringsKt.contains(url, "telegram", false)) {
                            if (webView != null) {
                                webView.stopLoading();
                            }
                            Context context4 = fragment.getContext();
                            if (context4 != null) {
                                AppUtils.openUrl(context4, url);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // Constructed with call, callback and throwable as the first three arguments in
                // that order; other objects make these casts throw ClassCastException.
                Call call = (Call) url;
                Callback callback = (Callback) fragment;
                Throwable error = (Throwable) webView;
                // Hands the failure to the callback together with the call.
                callback.onFailure(call, error);
                return;
            }
        }
    }

    /**
     * Arguments map positionally to url, fragment and webView, with kind last.
     */
    public WebNavigationTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.url = obj;
        this.fragment = obj2;
        this.webView = obj3;
    }
}
