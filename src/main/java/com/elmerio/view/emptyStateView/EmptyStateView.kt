/*
 * Shows an empty state made of an icon glyph, a title and a message, set from XML attributes and
 * changeable later through the setters. The binding is inflated detached and then added to this
 * view. Attributes are applied only when an attribute set is passed in.
 */
package com.elmerio.view.emptyStateView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import com.mhatat.app.R
import databinding.ViewEmptyStateBinding
import utils.AppUtils

class EmptyStateView : LinearLayout {

    val binding: ViewEmptyStateBinding
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot set to false, so the addView below is what puts the content
        // into this view.
        binding = DataBindingUtil.inflate<ViewEmptyStateBinding>(inflater, R.layout.view_empty_state, this, false)
        this.addView(binding.root)

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyStateView, 0, 0)

            b2_2.V0(binding.tvEmptyStateTitle, 0)
            b2_2.V0(binding.tvEmptyStateMessage, 0)
            binding.tvEmptyStateIcon.textSize = typedArray.getDimension(R.styleable.EmptyStateView_stateIconSize, 0f)
            binding.tvEmptyStateTitle.setTextColor(typedArray.getColor(R.styleable.EmptyStateView_stateTitleColor, Color.BLACK))
            binding.tvEmptyStateTitle.text = typedArray.getString(R.styleable.EmptyStateView_stateTitleText)
            binding.tvEmptyStateMessage.text = typedArray.getString(R.styleable.EmptyStateView_stateTextMessage)
            b2_2.w0(binding.tvEmptyStateMessage, typedArray.getBoolean(R.styleable.EmptyStateView_stateTextIsBold, false))

            // A non-zero stateIcon code is turned into a glyph by AppUtils.iconText. Zero, which
            // is also the value when the attribute is missing, falls back to the stateIconText
            // string, or to empty text when that is absent too.
            val stateIcon = typedArray.getInt(R.styleable.EmptyStateView_stateIcon,0)
            if(stateIcon != DEFAULT_VALUE){
                binding.tvEmptyStateIcon.text = AppUtils.iconText(typedArray.getInt(R.styleable.EmptyStateView_stateIcon,0))
            }else{
                binding.tvEmptyStateIcon.text = (typedArray.getString(R.styleable.EmptyStateView_stateIconText) ?: "").toString()
            }
        }
        // An empty listener makes the layout clickable, so taps on the empty state are consumed
        // instead of reaching views behind it.
        binding.emptyStateLayout.setOnClickListener { }
    }

    /**
     * Replaces whatever icon the attributes chose; it takes a glyph string as is, not an icon
     * code.
     */
    fun setIcon(message: String) {
        binding.tvEmptyStateIcon.text = message
    }

    fun setTextMessage(message: String) {
        binding.tvEmptyStateMessage.text = message
    }

    fun setTextTitle(title:String){
        binding.tvEmptyStateTitle.text = title
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
