package app.storage

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.model.AdModel

class AdsStorage {
    companion object companion {

        // Shared single instance
        val instance: AdsStorage
            @Synchronized get() = AdsStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): AdsStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object AdsStorageHolder {
        val instance = AdsStorage()
    }

    fun markAdClosed(context: Context, model: AdModel) {
        val ads: ArrayList<AdModel> = getAds(context)
        // Picks the first stored ad whose pages contain "all" or model.currentPage. That page is
        // added to the ad's closeIn.
        ads.firstOrNull { ad: AdModel ->
            ad.pages?.contains("all") == true
                    || ad.pages?.contains( model.currentPage ) == true
        }?.also { ad: AdModel ->
            ad.closeIn?.add(model.currentPage)
        }
        // The full list is written back even when no ad matched.
        saveAds(context, ads)
    }

    fun saveAds(context: Context, ads: ArrayList<AdModel> ) {
        PrefsStore().saveList(context, ads, "app_ads")
    }

    fun getAds(context: Context): ArrayList<AdModel> {
        val ads = PreferenceManager.getDefaultSharedPreferences(context).getString("app_ads", "")
        // When nothing is stored, splitting the empty default gives no entries, so an empty list
        // is returned.
        val list = ArrayList(TextUtils.split(ads ?: "","‚‗‚").toMutableList())
        val adsList = ArrayList<AdModel>()
        list.forEach { item ->
            adsList.add(Gson().fromJson(item, AdModel::class.java))
        }
        return adsList
    }
}
