/*
 * When a bottom sheet dialog appears, sets the sheet's peek height from the full display height,
 * less an amount derived from the fragment's view.
 */
package app.observers

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import androidx.compose.ui.platform.b2_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mhatat.app.R
import com.elmerio.bases.BaseBottomSheetFragment

class BottomSheetShowListener(private val fragment: BaseBottomSheetFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws unless the dialog is a BottomSheetDialog; a missing sheet view leaves
        // the sheet unchanged.
        val sheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).peekHeight =
                Resources.getSystem().displayMetrics.heightPixels -
                        (fragment.view?.let { b2_2.i0(it, 80.0f) } ?: 0)
        }
    }
}
