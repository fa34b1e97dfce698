// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): an analytics
// service is not rebuilt. logEvent writes the event to the log and sends nothing.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** The one instance, as Firebase.analytics returns it. */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only writes the event name and bundle to logcat, where the library's logEvent records the
     * event for upload to Google Analytics.
     */
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    public static final class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String PURCHASE = "purchase";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String VIEW_CART = "view_cart";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CURRENCY = "currency";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SOURCE = "source";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
