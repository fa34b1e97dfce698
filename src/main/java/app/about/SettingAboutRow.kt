/*
 * Builds one list row from the contact cell layout and fills its icon-and-text widget from a
 * SettingAbout. SettingAboutAdapter creates one per view holder and calls setData on every bind.
 */
package app.about

import android.view.ViewGroup
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import utils.toIconText as loadDrawable
import com.mhatat.app.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextWithIconView

class SettingAboutRow(ctx: Context) : FrameLayout(ctx) {
    init {
        View.inflate(ctx, R.layout.cell_contact, this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    internal fun setData(settingAbout: SettingAbout) {
        val customTextView = findViewById<ElmerioTextWithIconView>(R.id.tv_contact)
        // With no icon, null is passed on rather than skipping the call, so setIcon runs on every
        // bind.
        customTextView.setIcon(settingAbout.icon?.loadDrawable())
        customTextView.setTitle(settingAbout.name)
    }
}
