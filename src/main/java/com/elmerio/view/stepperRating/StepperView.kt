/*
 * Draws a three-step rating progress bar whose labels come from the "store", "shipping" and
 * "products" words, and tracks which RatingStep the flow is on. updateStep records the new step,
 * restyles each step's label and point through applyStepStyle, and colors the connecting lines
 * behind finished steps. It also advances currentStepNumber according to the shipping and
 * testimonials flags of orderDetailsRating, so that object should hold the order's flags before
 * steps are updated.
 */
package com.elmerio.view.stepperRating

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.widgets.ElmerioTextView
import databinding.ViewStepperBinding
import app.stepper.BaseStepperLayout
import utils.AppUtils

class StepperView : BaseStepperLayout {
    /**
     * The setter is private, so only updateStep changes it.
     */
    internal var currentStep: RatingStep = RatingStep.RateStore
        private set
    @JvmField
    internal var currentStepNumber: Int = 1
    lateinit var binding: ViewStepperBinding
    @JvmField
    internal var stepsCount = 3
    /** How many of the three steps this order rates. */
    internal val totalSteps get() = stepsCount
    lateinit var languageWords: LanguageWords
    var orderDetailsRating = OrderDetailsRating()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewStepperBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        binding.tvFirstName.text = AppUtils.getWord(languageWords.pages.rating, "store")
        binding.tvSecondName.text = AppUtils.getWord(languageWords.pages.rating, "shipping")
        binding.tvThirdName.text = AppUtils.getWord(languageWords.pages.rating, "products")
    }

    fun updateStep(stepToUpdate: RatingStep) {
        currentStep = stepToUpdate
        when (currentStep) {
            RatingStep.RateStore -> {
                applyStepStyle(2, binding.tvFirstName, binding.firstPointView)
                applyStepStyle(1, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(1, binding.tvThirdName, binding.thirdPointView)
            }
            RatingStep.RateShipping -> {
                applyStepStyle(3, binding.tvFirstName, binding.firstPointView)
                applyStepStyle(2, binding.tvSecondName, binding.secondPointView)
                binding.firstLine.setBackgroundColor(b2_2.N())
                // Moving to shipping advances the number only when testimonials are enabled.
                if (orderDetailsRating.testimonialsEnabled) currentStepNumber += 1
            }
            RatingStep.RateProduct -> {
                applyStepStyle(3, binding.tvFirstName, binding.firstPointView)
                applyStepStyle(3, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(2, binding.tvThirdName, binding.thirdPointView)
                binding.secondLine.setBackgroundColor(b2_2.N())
                binding.firstLine.setBackgroundColor(b2_2.N())
                // Worked from step number 1: with testimonials enabled and totalSteps 3, this line
                // raises it to 2 and the next to 3; with only shipping enabled this line is
                // skipped and the next gives 2; with neither flag it stays 1.
                if (orderDetailsRating.testimonialsEnabled && currentStepNumber == 1 && totalSteps == 3) currentStepNumber += 1
                if (orderDetailsRating.shippingEnabled || orderDetailsRating.testimonialsEnabled) currentStepNumber += 1
            }
            // Every step is styled done and both lines are colored, while currentStepNumber is
            // left unchanged.
            RatingStep.CompletedRating -> {
                applyStepStyle(3, binding.tvFirstName, binding.firstPointView)
                applyStepStyle(3, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(3, binding.tvThirdName, binding.thirdPointView)
                binding.secondLine.setBackgroundColor(b2_2.N())
                binding.firstLine.setBackgroundColor(b2_2.N())
            }
        }
    }

    // type: 1 = pending, 2 = current, 3 = done
    fun applyStepStyle(type: Int, nameTextView: ElmerioTextView, pointView: View) {
        // A type outside 1 to 3 matches no branch and leaves both views as they were.
        when (type) {
            // Pending and current pass the same arguments to b_2.d except the third, which is the
            // light_border color or b2_2.N(), and both get the lighter_border fill.
            1 -> {
                nameTextView.setTextColor(b2_2.C(this, R.color.default_text_color))
                val drawable = b_2.d(0, b2_2.i0(this, 2f), b2_2.C(this, R.color.light_border), b2_2.j0(this, 180f))
                val fillColor = b2_2.C(this, R.color.lighter_border)
                if (fillColor != 0) drawable.setColor(ColorStateList.valueOf(fillColor))
                pointView.background = drawable
            }
            2 -> {
                nameTextView.setTextColor(b2_2.N())
                val drawable = b_2.d(0, b2_2.i0(this, 2f), b2_2.N(), b2_2.j0(this, 180f))
                val fillColor = b2_2.C(this, R.color.lighter_border)
                if (fillColor != 0) drawable.setColor(ColorStateList.valueOf(fillColor))
                pointView.background = drawable
            }
            // Done passes 0 and -1 where the other types pass their colors, then fills with the
            // same color as its text.
            3 -> {
                nameTextView.setTextColor(b2_2.N())
                val radius = b2_2.j0(this, 180f)
                val fillColor = b2_2.N()
                val drawable = b_2.d(0, 0, -1, radius)
                if (fillColor != 0) drawable.setColor(ColorStateList.valueOf(fillColor))
                pointView.background = drawable
            }
        }
    }

    /**
     * updateStep's when has a branch for each constant, so a new constant needs a branch there
     * too.
     */
    enum class RatingStep {
        RateStore,
        RateShipping,
        RateProduct,
        CompletedRating
    }
}
