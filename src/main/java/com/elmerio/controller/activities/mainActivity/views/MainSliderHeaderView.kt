/*
 * Shows the slider header: an avatar, a title and a subtitle button that reads either login or
 * profile. The constructor inflates AvatarItemBinding unattached and then adds its root itself. It
 * wires the subtitle to argOnLoginOrProfileClick, which callers assign later. setData fills the
 * views from a User, or from guest texts when the user is null, so languageWords must be set
 * before setData runs.
 */
package com.elmerio.controller.activities.mainActivity.views

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseHeaderView
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.User
import app.databinding.AvatarItemBinding
import util.StringUtils

class MainSliderHeaderView : BaseHeaderView {

    var binding: AvatarItemBinding
    internal var argOnLoginOrProfileClick: (() -> Unit)? = null
    lateinit var languageWords: LanguageWords

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AvatarItemBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(binding.root)
        // The lambda reads the field at click time, so a handler assigned after construction still
        // works; with none set a click does nothing.
        binding.subtitleView.setOnClickListener { argOnLoginOrProfileClick?.invoke() }
        binding.subtitleView.background = b_2.d(0, 0, -1, b2_2.j0(binding.subtitleView, 100f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        binding.container.setBackgroundColor(b2_2.y())
    }

    internal fun setData(user: User?) {
        if (user?.avatar != null && StringUtils.startsWith(user.avatar, "https://")) {
            b2_2.E0(binding.avatarView, user.avatar, null, 2)
        } else {
            b2_2.E0(binding.avatarView, null, R.drawable.ic_guest, 1)
        }
        // Only the signed-in branch sets titleView visible; the guest branch leaves its visibility
        // as it was.
        if (user != null) {
            binding.titleView.visibility = View.VISIBLE

            binding.titleView.text = "${user.firstName} ${user.lastName}"
            binding.subtitleView.text =
                languageWords.common.titles["profile"]
        } else {
            binding.subtitleView.text =
                languageWords.blocks.header["login"]
            binding.titleView.text =
                languageWords.mobileApp.strings["welcome_visitor"]
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        const val defaultValue = 0
    }
}
