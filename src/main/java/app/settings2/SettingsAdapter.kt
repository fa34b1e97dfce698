/*
 * Lays out the settings screen as one list: a login row or empty row at the top, the about
 * sections, then fixed rows for divider, currencies, languages, logout and app version. Each fixed
 * row sits at aboutItems.size plus its offset, so getItemViewType, getItemCount and
 * onBindViewHolder must follow the same scheme. Some rows become an empty placeholder when their
 * data is empty or the login state does not fit. Each bind copies the current callbacks into the
 * row views.
 */
package app.settings2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about2.RateUsView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView
import app.settings.AppVersionView
import app.settings.LogoutView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val currencies = ArrayList<Currency>()
    var languages = ArrayList<AppSetting.Supported>()
    val aboutItems = ArrayList<SettingAbout>()

    /**
     * Changing this alters the view types of row 0 and of the logout row, but nothing here
     * notifies the adapter, so the change shows only after a rebind.
     */
    var isLoggedIn = false
    @JvmField
    var onLoginClick: (() -> Unit)? = null
    var onLogoutClick: (() -> Unit)? = null
    var onLanguageSelected: ((AppSetting.Supported?) -> Unit)? = null
    var onAboutItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null
    var onCurrencySelected: ((Currency?) -> Unit)? = null

    fun setCurrencies(list: ArrayList<Currency>) {
        currencies.clear()
        currencies.addAll(list)
        // Only the currency row is refreshed. Its view type depends on whether currencies is
        // empty, so this can switch it between the currency list and an empty placeholder.
        notifyItemChanged(aboutItems.size + POSITION_CURRENCY_LIST)
    }

    fun setAboutItems(list: ArrayList<SettingAbout>) {
        aboutItems.clear()
        // The placeholder takes index 0, the slot the login row uses, so aboutItems[position]
        // lines up with adapter positions 1 to aboutItems.size - 1 without any offset.
        aboutItems += SettingAbout() // empty placeholder
        aboutItems += list
        notifyDataSetChanged()
    }

    /**
     * Example with three sections: aboutItems.size is 4, so row 0 is login or placeholder, rows 1
     * to 3 are about sections, 4 the divider, 5 currencies, 6 languages, 7 logout and 8 app
     * version.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            POSITION_PLACEHOLDER -> if (!isLoggedIn) TYPE_LOGIN else TYPE_PLACEHOLDER
            aboutItems.size + POSITION_DIVIDER -> TYPE_DIVIDER
            aboutItems.size + POSITION_CURRENCY_LIST ->
                if (currencies.isNotEmpty()) TYPE_CURRENCY_LIST else TYPE_PLACEHOLDER
            aboutItems.size + POSITION_LANGUAGE_LIST ->
                if (languages.isNotEmpty()) TYPE_LANGUAGE_LIST else TYPE_PLACEHOLDER
            aboutItems.size + POSITION_LOGOUT -> if (isLoggedIn) TYPE_LOGOUT else TYPE_PLACEHOLDER
            aboutItems.size + POSITION_APP_VERSION -> TYPE_APP_VERSION
            else -> TYPE_ABOUT
        }
    }

    /**
     * Five fixed rows follow the about items, the last at offset 4; with aboutItems.size 4 this
     * gives 9 rows.
     */
    override fun getItemCount(): Int = aboutItems.size + POSITION_APP_VERSION + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PLACEHOLDER -> PlaceholderViewHolder(View(parent.context))
            TYPE_LOGIN -> LoginViewHolder(LoginView(parent.context, null))
            TYPE_LANGUAGE_LIST -> LanguageViewHolder(ItemLanguageView(parent.context, null))
            TYPE_CURRENCY_LIST -> CurrencyListViewHolder(RestaurantCurrencyView(parent.context))
            TYPE_APP_VERSION -> SupportViewHolder(AppVersionView(parent.context))
            TYPE_LOGOUT -> ActionViewHolder(LogoutView(parent.context))
            TYPE_DIVIDER -> DividerViewHolder(RateUsView(parent.context))
            else -> AboutViewHolder(SettingAboutView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            // When logged in, row 0 is a placeholder and needs no binding.
            POSITION_PLACEHOLDER -> if (!isLoggedIn) {
                (holder.itemView as LoginView).setOnClickListener { onLoginClick?.invoke() }
            }
            aboutItems.size + POSITION_DIVIDER -> {
            }
            // The isNotEmpty checks repeat those in getItemViewType, so each cast only runs on a
            // holder created for that type.
            aboutItems.size + POSITION_CURRENCY_LIST -> if (currencies.isNotEmpty()) {
                (holder.itemView as RestaurantCurrencyView).apply {
                    argOnSelectCurrency = onCurrencySelected
                    setData(this@SettingsAdapter.currencies)
                }
            }
            aboutItems.size + POSITION_LANGUAGE_LIST -> if (languages.isNotEmpty()) {
                (holder.itemView as ItemLanguageView).apply {
                    argOnSelectLanguage = onLanguageSelected
                    setData(languages)
                }
            }
            aboutItems.size + POSITION_LOGOUT -> if (isLoggedIn) {
                (holder.itemView as LogoutView).setOnClickListener { onLogoutClick?.invoke() }
            }
            aboutItems.size + POSITION_APP_VERSION -> {
            }
            else -> {
                (holder.itemView as SettingAboutView).apply {
                    argOnItemClick = onAboutItemClick
                    // This branch covers positions 1 to aboutItems.size - 1; index 0 of aboutItems
                    // is never bound, since position 0 is the login row.
                    setData(aboutItems[position])
                }
            }
        }
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LoginViewHolder(view: LoginView) : RecyclerView.ViewHolder(view)
    class LanguageViewHolder(view: ItemLanguageView) : RecyclerView.ViewHolder(view)
    class AboutViewHolder(view: SettingAboutView) : RecyclerView.ViewHolder(view)
    class SupportViewHolder(view: AppVersionView) : RecyclerView.ViewHolder(view)
    class DividerViewHolder(view: RateUsView) : RecyclerView.ViewHolder(view)
    class CurrencyListViewHolder(view: RestaurantCurrencyView) : RecyclerView.ViewHolder(view)
    class ActionViewHolder(view: LogoutView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val POSITION_PLACEHOLDER = 0

        // Offsets of the fixed rows that follow the about items
        private const val POSITION_DIVIDER = 0
        private const val POSITION_CURRENCY_LIST = 1
        private const val POSITION_LANGUAGE_LIST = 2
        private const val POSITION_LOGOUT = 3
        private const val POSITION_APP_VERSION = 4

        /**
         * The ids only need to be distinct; TYPE_ABOUT has no branch of its own in
         * onCreateViewHolder and falls to the else case.
         */
        private const val TYPE_PLACEHOLDER = 0
        private const val TYPE_LOGIN = 1
        private const val TYPE_ABOUT = 2
        private const val TYPE_CURRENCY_LIST = 3
        private const val TYPE_LOGOUT = 4
        private const val TYPE_APP_VERSION = 5
        private const val TYPE_DIVIDER = 6
        private const val TYPE_LANGUAGE_LIST = 7
    }
}
