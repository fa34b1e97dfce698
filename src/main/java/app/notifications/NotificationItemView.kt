/*
 * Renders one notification as a list row. The row has an icon cell with a round, optionally tinted
 * background and a glyph from one of two asset fonts, plus title, value and subtitle texts chosen
 * by notification type. The binding is inflated once at construction and added as the only child,
 * and setData refills it on each bind. languageWords is lateinit and must be assigned before
 * setData, or reading it throws.
 */
package app.notifications

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.BaseCellView
import app.databinding.TextIconRowBinding
import com.elmerio.model.LanguageWords
import com.elmerio.model.Notification
import utils.AppUtils

class NotificationItemView(context: Context) : BaseCellView(context, 2) {
    lateinit var languageWords: LanguageWords
    var binding: TextIconRowBinding

    init {
        binding = TextIconRowBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            this, false
        )
        // Full width with the height wrapped to the content, so the row fits a vertical list.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
    }

    internal fun setData(notification: Notification) {
        // Round icon background, tinted only when a colour was parsed
        val color = runCatching { Color.parseColor(notification.color) }.getOrDefault(0)
        val drawable = b_2.d(0, 0, -1, b2_2.j0(this, 180.0f))
        if (color != 0) {
            drawable.setColor(ColorStateList.valueOf(color))
        }
        binding.iconView.background = drawable
        // With no ago time the title keeps whatever text it already had.
        notification.agoTime?.let { binding.titleView.text = it }
        val hexIcon = notification.hexIcon
        // A null hexIcon leaves the icon's font and text unchanged.
        if (hexIcon != null) {
            // Positive codes are drawn from the icomoon font; zero or negative codes fall back to
            // a fixed glyph from the sallaicons font.
            val icon = hexIcon.toInt()
            if (icon > 0) {
                binding.iconView.typeface = Typeface.create(
                    Typeface.createFromAsset(
                        context.assets, "fonts/" + "icomoon.ttf"
                    ), Typeface.NORMAL
                )
                binding.iconView.text = AppUtils.iconText(icon)
            } else {
                binding.iconView.typeface = Typeface.create(
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/" + "sallaicons.ttf"
                    ), Typeface.NORMAL
                )
                binding.iconView.text =
                    AppUtils.iconText(60352)
            }
        }

        b2_2.w0(binding.subtitleView, notification.type?.name == Notification.Type.Rating)
        when (notification.type?.name) {

            Notification.Type.Order -> {
                // For a reference id of 1234 this gives the order_id word followed by " #1234".
                binding.valueView.text = AppUtils.getWord(
                    languageWords.pages.rating,
                    "order_id"
                ) + " #${notification.type?.referenceId}"
                // A missing status leaves empty parentheses; a non-empty note is then added on a
                // new line.
                binding.subtitleView.text = (AppUtils.getWord(
                    languageWords.pages.notifications,
                    "order_status_changed"
                ) + " (${notification.status?.name ?: ""})")

                if (!notification.note.isNullOrEmpty()) {
                    binding.subtitleView.text = "${binding.subtitleView.text}\n${notification.note}"
                }
            }

            Notification.Type.Comment -> {
                binding.valueView.text = AppUtils.getWord(
                    languageWords.pages.notifications,
                    "your_qus_answered"
                )
                binding.subtitleView.text = AppUtils.getWord(
                    languageWords.pages.notifications,
                    "about"
                ) + " " + notification.type?.name
            }

            Notification.Type.Rating -> {
                // A null reference id sets the value text to null, clearing it.
                binding.valueView.text = notification.type?.referenceId?.toInt()?.let {
                    AppUtils.getWord(
                        languageWords.pages.notifications,
                        "order_rated"
                    ) + " #$it"
                }
            }

            Notification.Type.Campaign -> {
                // Missing campaign fields show as empty text rather than keeping the previous
                // row's values.
                binding.valueView.text = notification.campaign?.title ?: ""
                binding.subtitleView.text = notification.campaign?.content ?: ""
            }

            else -> {}
        }
    }
}
