/*
 * A compound view that inflates its binding into itself. It fills the title with the word stored
 * under "sorting" in the categories page, sets an icon as the description and fills the tab row
 * with two icon tabs. selectOption only moves the selection within that tab row.
 */
package com.elmerio.controller.fragments.sub.productsCategory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseView
import com.elmerio.model.LanguageWords
import databinding.ViewSortingBinding
import utils.AppUtils

class SortingView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    lateinit var languageWords: LanguageWords

    val binding: ViewSortingBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSortingBinding.inflate(inflater, this, false)
        addView(binding.root)

        binding.sortTitleTv.text = AppUtils.getWord(languageWords.pages.categories, "sorting")
        binding.sortDescTv.text = AppUtils.iconText(59757)
        val tags = arrayListOf<String>()
        tags.add(AppUtils.iconText(59871))
        tags.add(AppUtils.iconText(59687))
        binding.layoutTabs.populate(tags, true, true)
    }

    /**
     * Index 0 is the first icon tab added in init and 1 is the second; other values go unchecked
     * to selectTab.
     */
    fun selectOption(index: Int) {
        binding.layoutTabs.selectTab(index)
    }

}
