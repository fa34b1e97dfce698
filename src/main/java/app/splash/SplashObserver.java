/*
 * Observer that saves data arriving at the splash screen, with type choosing what is stored. Type
 * 0 expects an ArrayList and saves it through the AdsStorage singleton. Any other type expects
 * LanguageWords and saves them through the WordsStore singleton.
 */
package app.splash;

import utils.AppUtils;
import androidx.lifecycle.Observer;

import app.storage.AdsStorage;
import app.storage.WordsStore;

import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.model.LanguageWords;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SplashObserver implements Observer {
    public final int type;
    public final SplashActivity activity;

    public SplashObserver(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    /**
     * obj is cast without a type check, so each observer must be attached to a source whose values
     * match its type, or a ClassCastException follows.
     */
    @Override public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SplashActivity me = this.activity;
                ArrayList it = (ArrayList) obj;
                int i = SplashActivity.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(me, "this$0");
                AdsStorage companion = AdsStorage.companion.getInstance();
                AppUtils.checkNotNullWithMessage(it, "it");
                // The activity itself is passed to saveAds alongside the list.
                companion.saveAds(me, it);
                return;
            default:
                SplashActivity me2 = this.activity;
                LanguageWords it2 = (LanguageWords) obj;
                int i2 = SplashActivity.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(me2, "this$0");
                WordsStore companion2 = WordsStore.companion.getInstance();
                AppUtils.checkNotNullWithMessage(it2, "it");
                // As with the ads, the activity is passed to saveWords together with the words.
                companion2.saveWords(me2, it2);
                return;
        }
    }
}
