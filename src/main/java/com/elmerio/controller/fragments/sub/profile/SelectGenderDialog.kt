/*
 * A dialog offering a male and a female radio button. It opens with the passed gender checked.
 * When a button becomes checked, it passes that gender to onGenderSelected and closes. Its layout
 * gets a rounded background, and both buttons share one tint built from the same ColorStateList.
 */
package com.elmerio.controller.fragments.sub.profile

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.b_2
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import com.mhatat.app.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import databinding.DialogSelectGenderBinding

class SelectGenderDialog(
    private val genderType: User.GenderType = User.GenderType.male,
    val onGenderSelected: (User.GenderType) -> Unit = {}
) : NewBaseDialogFragment<DialogSelectGenderBinding, BaseViewModel>() {

    /** Made again by the system without its callback: it closes, to be opened anew. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun inflateBinding(): DialogSelectGenderBinding {
        val binding = DialogSelectGenderBinding.inflate(layoutInflater, null, false)
        binding.callback = this@SelectGenderDialog
        binding.languageWords = languageWords
        return binding
    }

    @SuppressLint("RestrictedApi")
    override fun onViewReady() {
        // Initialize dialog components here
        (binding as DialogSelectGenderBinding).dialogLayout.apply {
            val cornersRadius = b2_2.j0(this, 8F)
            val solidColor = b2_2.C(this, R.color.white)
            val shape = b_2.d(0, 0, -1, cornersRadius)
            // The white fill is applied only when the resolved color is nonzero.
            if (solidColor != 0) {
                shape.setColor(ColorStateList.valueOf(solidColor))
            }
            background = shape
        }

        // ColorStateList
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(b2_2.N()))
        (binding as DialogSelectGenderBinding).maleRb.apply {
            supportButtonTintList = colorStateList
            b2_2.V0(this, 0)
            // The initial state is set before the listener is attached, so showing the current
            // gender neither calls back nor dismisses the dialog.
            isChecked = genderType == User.GenderType.male
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onGenderSelected(User.GenderType.male)
                    dismiss()
                }
            }
        }

        (binding as DialogSelectGenderBinding).femaleRb.apply {
            supportButtonTintList = colorStateList
            b2_2.V0(this, 0)
            // This mirrors the male button: preset first, then a listener that reacts only to
            // being checked.
            isChecked = genderType == User.GenderType.female
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onGenderSelected(User.GenderType.female)
                    dismiss()
                }
            }
        }
    }

}
