/*
 * Finishes a logout. On success it drops the token and resets settings storage while carrying
 * selected values across the reset. It then shows a message and restarts at the splash screen. On
 * any other result it only shows an error toast.
 */
package app.observers

import android.content.Intent
import app.network.Resource
import app.tokens.SendTokenResult
import app.storage.AppSettingStorage
import app.storage.LanguageStorage
import app.storage.SettingsStorage
import app.storage.WordsStore
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils

/**
 * Observer for the logout request. The resource's data must be a SendTokenResult, or the cast throws
 * before any branch runs.
 */
class LogoutAction(private val activity: MainActivity2) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.data as SendTokenResult) {
            SendTokenResult.Success -> {
                // Both the in-memory token and the one kept through AppUtils are cleared.
                AppSettingsHolder.token = null
                AppUtils.clearToken(activity)
                val context = activity

                // Keep app data, settings, words and language across the storage reset
                val settings = SettingsStorage.instance.getAppData(context)
                val language = AppSettingStorage.instance.getAppSetting(context)
                val words = WordsStore.instance.getWords(context)
                val currency = LanguageStorage.instance.getCurrentLanguage(context)

                SettingsStorage.instance.clear(context)
                SettingsStorage.instance.saveAppData(context, settings)
                AppSettingStorage.instance.saveAppSetting(context, language)
                WordsStore.instance.saveWords(context, words)
                // After the restore, the language is flagged as not changed and first time as done
                // before the saved language is written back.
                LanguageStorage.instance.setLanguageChanged(context, false)
                LanguageStorage.instance.markFirstTimeDone(context)
                LanguageStorage.instance.saveLanguage(context, currency)

                AppUtils.showToast(
                    activity,
                    AppUtils.getWord(
                        activity.languageWords.mobileApp.strings,
                        "logout_message_success"
                    ),
                    1
                )
                // Starting the splash activity and then finishing this one leaves the restarted
                // flow without this activity behind it.
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
            else -> AppUtils.showToast(
                activity,
                AppUtils.getWord(activity.languageWords.common.errors, "error_occurred"),
                2
            )
        }
    }
}
