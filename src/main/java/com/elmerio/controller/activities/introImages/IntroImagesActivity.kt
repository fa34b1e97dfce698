/*
 * Runs a first-launch intro: groups of intro images from stored app data appear as horizontal
 * pages, then the intro is marked as seen and the main screen opens. onReady must run before
 * finishIntro, because finishIntro reads appData, which is lateinit and set only in onReady. A
 * scroll listener swaps the skip and finish buttons, so only one shows, based on whether the last
 * page is fully visible. Each button gets a click listener built with this activity and code 0.
 */
package com.elmerio.controller.activities.introImages

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.IntroImagesBinding
import app.storage.SettingsStorage
import app.storage.StorageHolderEmpty
import app.ui.clicks.ClickListener
import app.ui.clicks.DispatchingClickListener
import com.mhatat.app.R
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.IntroModel
import com.elmerio.model.appArchitecture.AppData

class IntroImagesActivity : BaseActivity<ViewDataBinding, IntroImagesViewModel>() {
    /**
     * Set in onReady; reading it before that, for example from finishIntro, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appData: AppData

    override fun inflateBinding(): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.activity_intro_images,
            null,
            false,
            null
        ) as IntroImagesBinding
        binding.lifecycleOwner = this
        binding.vm = viewModel as IntroImagesViewModel
        binding.appData = languageWords

        return binding
    }

    override fun onReady() {
        appData = SettingsStorage.instance.getAppData(this)

        val myLayoutManager: LinearLayoutManager = PreCachingLayoutManager(this)
        // Scrolling the manager before it is attached stores initialPage (0) as the pending
        // position for the first layout.
        myLayoutManager.scrollToPosition(initialPage)
        (binding as IntroImagesBinding).introRecycler.layoutManager = myLayoutManager
        PagerSnapHelper().attachToRecyclerView((binding as IntroImagesBinding).introRecycler)
        // When there is no intro data the list is empty, so the adapter shows nothing and the
        // indicator gets a count of 0.
        val entries: MutableList<ArrayList<IntroModel>> = appData.introImages ?: ArrayList()
        viewModel.adapter.apply {
            // The adapter belongs to the view model, not the activity, so it is cleared first;
            // otherwise a repeated onReady would append duplicate pages.
            items.clear()
            items.addAll(entries)
            notifyDataSetChanged()
        }
        (binding as IntroImagesBinding).pagerIndicator.updateIndicator(
            (binding as IntroImagesBinding).introRecycler,
            viewModel.adapter.items.size,
            false
        )
        (binding as IntroImagesBinding).introRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val rolledToBottom = layoutManager.findLastCompletelyVisibleItemPosition()
                // With 4 pages, the last counts as reached only when position 3 is completely
                // visible (3 + 1 == 4). A partly visible last page keeps skip shown. With an empty
                // list, -1 + 1 == 0 also matches, so finish is shown.
                val isLastItem = (rolledToBottom + 1) == viewModel.adapter.items.size
                (binding as IntroImagesBinding).skipButton.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
                (binding as IntroImagesBinding).finishButton.visibility = if (isLastItem.not()) View.INVISIBLE else View.VISIBLE
            }
        })
        (binding as IntroImagesBinding).finishButton.setOnClickListener(ClickListener(this, 0))
        (binding as IntroImagesBinding).skipButton.setOnClickListener(DispatchingClickListener(this, 0))
    }

    /**
     * Marks the intro as seen, then opens the restaurant main screen when the theme type is menu
     * and the standard main screen otherwise. It finishes so that back does not return to the
     * intro.
     */
    fun finishIntro() {
        // Makes sure the shared storage holder is initialized
        StorageHolderEmpty.instance
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag can be read right away by the screen started next.
        sharedPreferences
            .edit()
            .putBoolean(
                "is_open_intro_images",
                true
            )
            .apply()
        startActivity(
            Intent(
                this,
                if (appData.themeType == AppData.ThemeType.menu) {
                    MainRestaurantActivity::class.java
                } else {
                    MainActivity::class.java
                }
            )
        )
        finish()
    }

    override fun getViewModelClass(): Class<IntroImagesViewModel> = IntroImagesViewModel::class.java

    companion object {
        /**
         * Page the list is positioned on before its first layout.
         */
        const val initialPage: Int = 0
    }

}
