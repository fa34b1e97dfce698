/*
 * Shows a bottom sheet listing the restaurant's contact links, taken from settings already cached
 * in shared preferences rather than from a request. onViewCreated parses that cache, loads the
 * entry of type ContactLinks into the adapter, and routes each click to the host callback as an
 * OpenExternalURL dispatch.
 */
package com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mhatat.app.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.SettingAbout
import com.elmerio.model.enums.FragmentFunctionType

import app.about.SettingAboutAdapter

import java.util.ArrayList
import java.util.Arrays
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class ContactRestaurantBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Created once with the fragment; onViewCreated clears and refills its items, so a recreated
     * view does not duplicate rows.
     */
    val adapter = SettingAboutAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_fragment_contact_restaurant, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The clicked item is handed to the host unchanged; when callback is null the click does
        // nothing.
        adapter.onItemClick = {
            callback?.dispatch(FragmentFunctionType.OpenExternalURL, it)
        }

        // Get contact links from cached settings
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val gson = Gson()
        // The cache holds several JSON objects joined into one string by a fixed separator;
        // splitting on that separator yields one JSON string per SettingAbout entry.
        val savedAboutApi = ArrayList(Arrays.asList(*TextUtils.split(sp.getString("settings_about_api", ""), "\u201a\u2017\u201a")))

        val settingsAboutApi = ArrayList<SettingAbout>()
        savedAboutApi.forEach {
            settingsAboutApi.add(gson.fromJson(it, SettingAbout::class.java))
        }

        // Only the first entry whose type is ContactLinks is used; if there is none, the adapter
        // keeps whatever items it already had.
        val about = settingsAboutApi.find { it.type == SettingAbout.ContactType.ContactLinks }
        about?.let { item ->
            adapter.items.clear()
            // A ContactLinks entry with null items leaves the list empty rather than failing.
            adapter.items.addAll(item.items ?: ArrayList())
            adapter.notifyDataSetChanged()
        }

        // Setup RecyclerView
        val rvContacts: RecyclerView = view.findViewById(R.id.rv_contacts)
        // The custom divider is added only when the drawable resolves; otherwise the list shows no
        // dividers.
        val dividerDrawable = ContextCompat.getDrawable(rvContacts.context, R.drawable.line_divider_settings)
        dividerDrawable?.let {
            val divider = DividerItemDecoration(rvContacts.context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(it)
            rvContacts.addItemDecoration(divider)
        }
        rvContacts.adapter = adapter
    }
}
