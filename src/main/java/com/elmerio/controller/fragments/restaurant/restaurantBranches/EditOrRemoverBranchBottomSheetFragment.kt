/*
 * Shows a bottom sheet with two localized choices, edit and delete, and reports the tap through
 * onResult: true for edit, false for delete. It never dismisses itself, so the caller's callback
 * must do that.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import utils.AppUtils
import com.mhatat.app.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.widgets.ElmerioTextWithIconView

class EditOrRemoverBranchBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Stays null until the caller assigns it before showing the sheet; while it is null, taps on
     * either row do nothing.
     */
    @JvmField
    var onResult: ((Boolean) -> Unit)? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_edit_remover_branch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both rows take their titles from the shared language words, so the labels follow the
        // loaded language rather than the layout text.
        val editView: ElmerioTextWithIconView = view.findViewById(R.id.edit_view)
        editView.title = AppUtils.getWord(languageWords.common.elements, "edit")
        editView.setOnClickListener {
            onResult?.invoke(true)
        }

        val removeView: ElmerioTextWithIconView = view.findViewById(R.id.remove_view)
        removeView.title = AppUtils.getWord(languageWords.common.elements, "delete")
        removeView.setOnClickListener {
            onResult?.invoke(false)
        }
    }
}
