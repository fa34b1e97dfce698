/*
 * Shows one product option as a titled text field with a rounded border and forwards each edit to
 * the owner. The constructor fixes the field's behaviour once. Numeric fields take digits,
 * multiline fields get bounded height and a custom touch listener, and all others stay on one
 * line. setData fills in the title, existing value and hint from the option, then attaches a
 * watcher that passes the trimmed text to argOnEditTextChange.
 */
package app.options

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import app.databinding.SectionInputBindingBase
import com.mhatat.app.R
import com.elmerio.model.components.ProductOption
import utils.AppUtils

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class TextOptionInputView(context: Context, isMultiline: Boolean = false, isNumericInput: Boolean = false) :
    LinearLayout(context) {

    /**
     * Receives the edited text with surrounding whitespace trimmed. While it is null, edits go
     * nowhere.
     */
    internal var argOnEditTextChange: ((text: String) -> Unit)? = null

    var binding: SectionInputBindingBase

    init {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = SectionInputBindingBase.inflate(inflater, this, false)

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        addView(binding.root)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        // Rounded background with the light border colour
        val drawable = b_2.d(0, 0, -1, b2_2.j0(binding.editText, 8f))
        // A colour of 0 (fully transparent) is skipped, and the drawable keeps its own fill.
        if (borderColor != 0)
            drawable.setColor(ColorStateList.valueOf(borderColor))
        binding.editText.background = drawable

        if (isNumericInput)
            // TYPE_CLASS_NUMBER without extra flags accepts plain digits, with no sign or decimal
            // point.
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER

        if (isMultiline) {
            binding.editText.setOnTouchListener(ParentInterceptTouchListener.INSTANCE)
            // Height stays between these two bounds, so long text scrolls inside the field instead
            // of growing it further.
            binding.editText.minHeight = b2_2.i0(binding.editText, 90f)
            binding.editText.maxHeight = b2_2.i0(binding.editText, 180f)
        } else {
            binding.editText.maxLines = 1
            binding.editText.setSingleLine(true)
        }
    }

    internal fun setData(item: ProductOption) {
        binding.sectionTitle.text = item.name
        if (item.required == true)
            AppUtils.appendColored(binding.sectionTitle, " *", Color.RED)

        // Set before the watcher is attached, so the prefilled value does not trigger the
        // callback.
        binding.editText.setText(item.inputField)
        binding.editText.hint = item.description

        // A new watcher is added on each setData call, and earlier ones stay attached.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the finished text is forwarded, trimmed at both ends. For example, "  red "
                // arrives as "red".
                argOnEditTextChange?.invoke(s?.trim().toString())
            }
        })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
