/*
 * Configures a bottom sheet dialog when it appears, according to a mode fixed at construction.
 * Mode 0 expands the sheet, and every other mode sets its peek height to the full display height.
 * The companion holds one shared listener per mode.
 */
package app.observers

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mhatat.app.R

class SheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {
    companion object {
        /**
         * GIFT_SHEET's mode 2 takes the else branch, so it behaves like FULL_HEIGHT_SHEET.
         */
        val EXPAND_SHEET = SheetShowListener(0)
        val FULL_HEIGHT_SHEET = SheetShowListener(1)
        val GIFT_SHEET = SheetShowListener(2)
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        when (mode) {
            0 -> {
                val sheetDialog = dialogInterface as BottomSheetDialog
                // If the dialog has no view with the Material design_bottom_sheet id, nothing is
                // changed; a dialog that is not a BottomSheetDialog makes the cast throw.
                val bottomSheet = sheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                val sheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = sheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).peekHeight =
                        Resources.getSystem().displayMetrics.heightPixels
                }
            }
            else -> {
                val sheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = sheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).peekHeight =
                        Resources.getSystem().displayMetrics.heightPixels
                }
            }
        }
    }
}
