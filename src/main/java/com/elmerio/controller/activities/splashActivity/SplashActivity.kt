/*
 * Startup screen: it applies the stored language, shows the stored splash configuration, then
 * fetches settings, translations, ads and the app schema side by side, skipping the last two in
 * test runs. Results come back through observers on the view model's live data. handleAppData
 * stores the schema, creates notification channels and then either registers the device token
 * again or continues. navigateToNext moves on only once the schema is loaded, the splash is an
 * image and no navigation has started, so repeated calls start at most one screen.
 */
package com.elmerio.controller.activities.splashActivity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.NotificationAlert
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.singleton.AppSettingsHolder
import databinding.ActivitySplashBinding
import app.callbacks2.DeviceTokenRegistrar
import com.elmerio.utils2.e_2
import kotlinx.coroutines.launch
import localization.LocaleHelper
import app.observers.ObserverCallback
import app.observers.ObserverDispatcher
import app.splash.SplashAnimationEndListener
import app.splash.SplashBaseActivity
import app.splash.SplashContinueAction
import app.splash.SplashLogoutAction
import app.splash.SplashObserver
import app.splash.SplashProceedAction
import app.splash.SplashResultListener
import app.splash.SplashSkipAction
import app.storage.LanguageStorage
import app.storage.SettingsStorage
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SplashActivity : SplashBaseActivity<SplashViewModel>() {
    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun handleAppData(
            activity: SplashActivity,
            appData: AppData?
        ) {
            SettingsStorage.getInstance().saveAppData(activity, appData!!)
            // The screens after the splash read the schema from the holder, so it takes the new one.
            AppSettingsHolder.singletonAppData = appData
            activity.viewModel.isAppDataLoaded = true
            activity.viewModel.appData = appData

            activity.viewModel.appData.notificationsSound?.forEach {
                // Only entries with a sound URL get a channel, and only from Build.VERSION_CODES.O
                // on, where channels exist.
                if (it.soundUrl.isNullOrEmpty().not()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        // The channel id doubles as the channel name and description.
                        val channel1 = NotificationChannel(it.channelId, it.channelId, importance)
                        channel1.description = it.channelId
                        val audioAttr = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()

                        // Only an explicit false swaps in the raw resource named after the channel
                        // id; null or true keep the default sound. Android keeps a channel's sound
                        // once it exists, so creating the same id again later does not change it.
                        if (it.useDefaultSound == false){
                            channel1.setSound(Uri.parse("android.resource://" + activity.packageName + "/raw/" + it.channelId),audioAttr)
                        }
                        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel1)
                    }
                }

            }

            val proceed = SplashProceedAction(activity)
            val next = SplashContinueAction(activity)
            val skip = SplashSkipAction(activity)
            val logout = SplashLogoutAction(activity)


            val currentToken = e_2.y(activity)

            if (currentToken.isNullOrEmpty()) {
                proceed()
            } else {
                val c = Calendar.getInstance()
                c.setTime(Date(System.currentTimeMillis()))
                val currentYear = c.get(Calendar.YEAR)
                // Calendar months count from 0, hence the +1 on both dates.
                val currentMonth = c.get(Calendar.MONTH) + 1
                val currentDay = c.get(Calendar.DAY_OF_MONTH)
                val prefs =
                    activity.getSharedPreferences("elmerio", Context.MODE_PRIVATE)

                // A missing token_time reads as 0, the 1970 epoch, so the year differs and the
                // token is registered.
                c.setTime(Date(prefs.getLong("token_time", 0)))
                val lastYear = c.get(Calendar.YEAR)
                val lastMonth = c.get(Calendar.MONTH) + 1
                val lastDay = c.get(Calendar.DAY_OF_MONTH)
                // The token is kept only if token_time falls in the same year and month and at
                // most 6 days earlier: saved on the 3rd and now the 9th gives 6, so next() runs;
                // saved on the 28th of the month before registers again, since the month differs.
                if (!(currentYear == lastYear && currentMonth == lastMonth && currentDay - lastDay <= 6)) {
                    DeviceTokenRegistrar.registerDeviceToken(activity, currentToken, skip, logout)
                }else{
                    next()
                }
            }
        }

    }

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun inflateBinding() =
        ActivitySplashBinding.inflate(layoutInflater).apply{
            setLifecycleOwner(this@SplashActivity)
            setViewModel(this@SplashActivity.viewModel)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.ads.observe(this, SplashObserver(this, 0))

        viewModel.appDataLiveData.observe(this, ObserverCallback(this, 5))

        viewModel.settingsLiveData.observe(this, ObserverDispatcher(this, 5))

        viewModel.languageWordsLiveData.observe(this, SplashObserver(this, 1))
    }

    override fun onReady() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The first launch under this key wipes both the default preferences and the "elmerio"
        // file, which drops token_time too, so the next handleAppData registers any token again.
        val isFirstTime = prefs.getBoolean("is_first_time_128", true)
        if (isFirstTime) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
            getSharedPreferences("elmerio", Context.MODE_PRIVATE)
                .edit().clear().apply()
            LanguageStorage.instance.markFirstTimeDone(this@SplashActivity)
        }
        val currentLang: AppSetting.Supported = LanguageStorage.getInstance().getCurrentLanguage(this@SplashActivity)
        // Set before the fetches below are launched, since fetchLanguageWords reads the ISO code
        // from the holder.
        AppSettingsHolder.isoCode = currentLang.isoCode.toString()

        val prefs1 = PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)
        // A missing flag counts as changed, so the locale is applied on a fresh install; once it
        // is reset to false here, later starts skip setLocale until the flag is set again.
        val lang = prefs1.getBoolean("is_lang_changed", true)
        if (lang) {
            LanguageStorage.getInstance().setLanguageChanged(this@SplashActivity,false)
            if (currentLang.rtl == true) setLocale(LocaleHelper.rtlLocale)
            else setLocale(LocaleHelper.ltrLocale)
        }

        val appData = SettingsStorage.getInstance().getAppData(this@SplashActivity)
        // appData is lateinit in the view model; this stored copy must be assigned before the
        // splash block below and navigateToNext read it.
        viewModel.appData = appData

        viewModel.appData.splashScreen?.let {
            // A missing type means an image splash, and a missing background means white.
            viewModel.splashType.postValue(it.type?: AppData.SplashType.image)
            viewModel.splashBgColor.postValue(it.bg?.toInt() ?: Color.WHITE)
            if ((it.type ?: AppData.SplashType.image) == AppData.SplashType.image) {
                b2_2.E0(binding.ivSplash, it.image ?: "", null, 2)
            } else {
                // Any non-image splash clears isImageSplash, and navigateToNext does nothing while
                // it stays false.
                viewModel.isImageSplash = false
                binding.lottieSplash.setFailureListener(SplashResultListener(this@SplashActivity))
                binding.lottieSplash.addAnimatorListener(SplashAnimationEndListener(this@SplashActivity))
                binding.lottieSplash.setAnimationFromUrl(it.image ?: "", "ANIMATION_FILE")
            }
        }


        // Each request runs in its own coroutine, so the four run side by side and their results
        // may arrive in any order.
        viewModel.viewModelScope.launch {
            viewModel.fetchAppSettings()
        }
        viewModel.viewModelScope.launch {
            viewModel.fetchLanguageWords()
        }
        val isTesting = intent.getBooleanExtra("isTesting", false)
        if (!isTesting) {
            val selectedLang = LanguageStorage.getInstance().getCurrentLanguage(this@SplashActivity)
            viewModel.viewModelScope.launch {
                viewModel.fetchAppAds(selectedLang)
            }
            viewModel.viewModelScope.launch {
                viewModel.fetchAppData()
            }
        }

    }

    /**
     * Applies [locale] to the app's resources, so the next screens take the store language's
     * layout direction.
     */
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        applicationContext.resources.updateConfiguration(configuration, applicationContext.resources.displayMetrics)
    }

    fun navigateToNext() {
        // The words are copied to the holder on every call, even when the checks below stop
        // navigation.
        AppSettingsHolder.languageWords = languageWords
        if (viewModel.isNavigating.not() && viewModel.isAppDataLoaded && viewModel.isImageSplash) {
            // The check above ensures this is false, so it becomes true and later calls return at
            // once.
            viewModel.isNavigating = viewModel.isNavigating.not()
            val isTesting = intent.getBooleanExtra("isTesting", false)
            if (!isTesting) {

                var clazz: Class<*>
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                val introScreenOpened = prefs.getBoolean("is_open_intro_images", false)

                val introImages = viewModel.appData.introImages ?: arrayListOf()
                // Forced sign-in wins when e_2.y gives null; otherwise the intro images show if
                // there are any and is_open_intro_images is not yet set, and only then does
                // themeType choose between the restaurant menu screen and the main screen.
                clazz = if (viewModel.appData.authForced == true && e_2.y(this) == null) {
                    AuthenticationActivity::class.java
                } else {
                    if (introImages.isNotEmpty() && !introScreenOpened) {
                        IntroImagesActivity::class.java
                    } else {
                        if (viewModel.appData.themeType == AppData.ThemeType.menu)
                            MainRestaurantActivity::class.java
                        else MainActivity::class.java
                    }
                }

                val i = Intent(this, clazz)
                // Pass the notification on to the next screen
                (intent.getSerializableExtra("notification") as NotificationAlert?)?.let {
                    i.putExtra("notification", it)
                }
                startActivity(i)
                // finishAffinity also closes the activities below this one in the task, so back
                // does not return to the splash.
                finishAffinity()
            }else{
                // In a test run the splash just closes without starting another screen.
                finish()
            }
        }
    }
}
