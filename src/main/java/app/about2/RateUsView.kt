/*
 * A "rate us" row that, when built, gets its Hilt dependencies, inflates its layout and asks Play
 * Core for review info. The result of that request lands on the main thread in reviewInfo.
 * reviewInfo stays null until a request succeeds and remains null after a failure. The view
 * implements GeneratedComponentManager so Hilt can inject it from its own component. Taps go to
 * ClickListener with this view and the code 11.
 */
package app.about2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.google.android.gms.tasks.OnCompleteListener
import app.databinding.CellRateUsBinding
import app.ui.listeners.ClickListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import javax.inject.Inject
import utils.AppUtils

class RateUsView(context: Context):RelativeLayout(context, null), GeneratedComponentManager<Any>{


    var binding: CellRateUsBinding

    private var componentManager: ViewComponentManager? = null
    private var injected = false
    lateinit var manager: ReviewManager
    @Inject
    lateinit var languageWords : LanguageWords
    @JvmField
    var reviewInfo: ReviewInfo? = null

    init {
        // Injection must run before the first read of languageWords below. The flag keeps a second
        // call from injecting again.
        if (!injected) {
            injected = true
            (generatedComponent() as RateUsViewInjector).inject(this)
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellRateUsBinding.inflate(inflater, this, false)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(binding.root)

        // Creates the review manager, which enables the Play Core dialog activity
        val viewContext = this.context
        // Falls back to the view's own context only when applicationContext is null.
        manager = ReviewManagerFactory.create(viewContext.applicationContext ?: viewContext)

        // Requests the review info and listens for the result on the main thread
        val requestTask = manager.requestReviewFlow()
        val listener = OnCompleteListener<ReviewInfo> { task ->
            // Only a successful request keeps the review info; without it a tap starts no review.
            if (task.isSuccessful) reviewInfo = task.result
        }
        requestTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener)

        binding.tvIcon.setTextColor(0xff8a8a8a.toInt())
        binding.tvIcon.setTextSize(20.0f)
        // Words come from the injected LanguageWords by key. Reading them before injection would
        // throw, because the property is lateinit.
        binding.tvRated.title = AppUtils.getWord(languageWords.pages.rating, "rated")

        val backgroundColor = b2_2.C(binding.tvRated, R.color.elmerio_color)
        // Same brand color with its alpha set to 28 out of 255, about 11 percent opacity. It
        // becomes the fill of the outlined drawable.
        val rippleColor = ColorUtils.setAlphaComponent(backgroundColor, 28)
        val cornerRadius = b2_2.j0(binding.tvRated, 18.0f)
        val strokeColor = b2_2.C(binding.tvRated, R.color.elmerio_color)
        val drawable = android.support.v4.media.b_2.d(0, b2_2.i0(binding.tvRated, 1.0f), strokeColor, cornerRadius)
        if (rippleColor != 0) {
            drawable.setColor(ColorStateList.valueOf(rippleColor))
        }

        binding.tvRated.background = drawable

        // As in the contact row, the trailing glyph code depends on whether the default language
        // is Arabic and is fixed at construction.
        binding.tvEndIcon.text = if (Locale.getDefault().language == "ar") AppUtils.iconText(60005) else AppUtils.iconText(60008)
        binding.tvEndIcon.setTextSize(14.0f)
        binding.tvEndIcon.setTextColor(0xffdddddd.toInt())

        binding.tvTitle.text = AppUtils.getWord(languageWords.mobileApp.strings, "rate_us")
        binding.tvIcon.text = "\ue973"

        setOnClickListener(ClickListener(this, 11))
    }

    /**
     * Creates the ViewComponentManager lazily on the first call and reuses it afterwards, so every
     * call asks the same manager for its component.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        @JvmField
        val defaultValue = 0
        const val initialValue = 0
    }

}
