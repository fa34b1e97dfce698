package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.DateView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import utils.AppUtils

class ProductDateOptionView(context: Context) : LinearLayout(context), GeneratedComponentManager<Any> {

    // Creating instances of the label and the Date view
    private val label: TextView
    private val dateField: DateView
    internal var onSetDate:((String)->Unit)? = null

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    /** Variable for the saved language words */
    lateinit var languageWords: LanguageWords

    /**
     * Generates the component for the view, creating its component manager on first use.
     * @return The generated component for the view.
     */
    override fun generatedComponent(): Any {
        // The manager is created on the first call and reused after that, so each view has a
        // single component manager.
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    init {
        // Injection runs once, before the child views are built and before languageWords is read
        // in setData.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
        // Initializing the label and the date view
        label = TextView(context).apply {
            b2_2.V0(this, 1)
            setTextColor(Color.GRAY)
            layoutParams = AppUtils.createLinearLayoutParams(1, 2, 0, 0f, 28)
        }

        dateField = DateView(context,null).apply {
            val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
            // The border is drawn with an 8dp corner radius and an 8dp inner padding, plus an 8dp
            // gap above the label.
            val drawable = android.support.v4.media.b_2.d(0, 0, -1, b2_2.j0(this, 8f))
            if (borderColor != 0) {
                drawable.setColor(ColorStateList.valueOf(borderColor))
            }
            background = drawable
            val padding = b2_2.i0(this, 8f)
            setPadding(padding, padding, padding, padding)
            val params: ViewGroup.MarginLayoutParams = AppUtils.createLinearLayoutParams(1, 2, 0, 0f, 28)
            params.setMargins(0, b2_2.i0(this, 8f), 0, 0)
            layoutParams = params
        }

        // Setting the layout parameters for this view
        orientation = VERTICAL
        addView(label)
        addView(dateField)

        layoutParams = AppUtils.createLinearLayoutParams(1, 2, 0, 0f, 28)
    }

    /**
     * Function for setting the data to the view
     * @param item The item to set it's data
     */
    internal fun setData(item: ProductOption) {
        // The callback is copied at this point. Assigning onSetDate after setData does not reach
        // dateField.
        dateField.onSetDate = this.onSetDate
        dateField.setData(item)
        label.text = item.name
        if(item.required == true) AppUtils.appendColored(label, " *", Color.RED)
        // Existing input is shown as text. Otherwise the hint is the description, or the
        // "select_date" word when the description is null or empty.
        if(0 < item.inputField.length){
            dateField.setText(item.inputField.format())
        }else{
            dateField.setHint((if (item.description.isNullOrEmpty()) languageWords.pages.products["select_date"] else item.description).orEmpty())
        }

    }
}
