/*
 * Assembles the main navigation slider from a header, a list of account shortcuts, a category list
 * and a logout row. The constructor inflates the binding, reads the stored AppSetting once into
 * settings and prepares both adapters. setData hands the stored click callbacks to the header and
 * the shortcut adapter, rebuilds the shortcut list and passes the user and logout containers to
 * b2_2.w0. setCategories likewise copies argOnCategoryClick into the categories adapter before
 * loading data, so callbacks must be assigned before these calls.
 */
package com.elmerio.controller.activities.mainActivity.views

import android.view.ViewGroup
import app.about2.SettingAboutAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import utils.AppUtils
import base.BaseSliderView
import app.categories.CategoriesAdapter
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.User
import databinding.SliderMainActivityBinding
import app.storage.AppSettingStorage

class SliderMainActivity : BaseSliderView {

    var binding: SliderMainActivityBinding
    lateinit var languageWords: LanguageWords
    internal var argOnLoginOrProfileClick: (() -> Unit)? = null
    internal var argOnUserItemClick: ((SettingAbout) -> Unit)? = null
    internal var argOnCategoryClick: ((StoreCategory) -> Unit)? = null
    var settings: AppSetting
    /**
     * setHasStableIds must be called before the adapter is attached to a RecyclerView, which
     * happens later in the constructor.
     */
    private val categoriesAdapter: CategoriesAdapter = CategoriesAdapter(false).apply { setHasStableIds(true) }
    private val settingAboutAdapter: SettingAboutAdapter
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SliderMainActivityBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(binding.root)
        settings = AppSettingStorage.instance.getAppSetting(context)
        settingAboutAdapter=SettingAboutAdapter()
        settingAboutAdapter.setItems(createUserItems(context))
        binding.categoriesRecycler.adapter = categoriesAdapter
    }

    /**
     * Each entry gets a fixed negative id from -1 to -4. Orders, wish list and rating need a
     * stored token, while loyalty depends only on the setting. Example: a signed-in user with
     * every rating flag off and loyalty on gets orders, wish_list and loyalty.
     */
    fun createUserItems(context :Context):ArrayList<SettingAbout>{
        val userItems = ArrayList<SettingAbout>()

        // Re-read on every call, so the list follows settings stored after construction, unlike
        // the settings field.
        val settings = AppSettingStorage.instance.getAppSetting(context)
        val rating = settings.rating

        if (AppUtils.getToken(context) != null) {
            userItems.add(SettingAbout(-1, "orders", languageWords.common.titles["orders"], 59754))
            userItems.add(SettingAbout(-2, "wish_list", languageWords.common.titles["wishlist"], 60577))
            if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                userItems.add(SettingAbout(-3, "rating", languageWords.common.titles["rating"], 61352))
            }
        }

        // Comparing with true treats a null loyaltyProgram as off.
        if (settings.loyaltyProgram==true)
            userItems.add(SettingAbout(-4, "loyalty", languageWords.common.titles["loyalty_program"], 59744))

        return userItems
    }

    internal fun setCategories(categories: ArrayList<StoreCategory>?) {
        categoriesAdapter.onCategoryClick = argOnCategoryClick
        categoriesAdapter.setCategories(categories)
    }

    internal fun setData(user: User?) {
        binding.headerView.argOnLoginOrProfileClick = argOnLoginOrProfileClick
        settingAboutAdapter.onItemClick = argOnUserItemClick
        binding.headerView.setData(user)
        // Only a guest with loyalty off or null takes the first branch; everyone else gets the
        // shortcut list.
        if (user==null&&settings.loyaltyProgram!=true)
            b2_2.w0(binding.userContainer, true)
        else {
            b2_2.w0(binding.userContainer, false)
            // The shortcut adapter is attached only here, so the recycler stays without one until
            // this branch runs.
            binding.settingsRecycler.adapter = settingAboutAdapter
            binding.settingsRecycler.setItemViewCacheSize(30)

            // Rebuilt because the token may have changed since the constructor built the first
            // list.
            settingAboutAdapter.setItems(createUserItems(context))

        }

        if (AppUtils.isTokenMissing()) {
            b2_2.w0(binding.viewLogout, true)
        }
        else
            b2_2.w0(binding.viewLogout, false)
    }

}
