/*
 * Inflates the logout cell layout into a BaseCellView, sizes it to match its parent's width and
 * wrap its content, and sets the title from the header block of languageWords under the key
 * "logout".
 */
package app.settings

import android.view.ViewGroup
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.BaseCellView
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import utils.getWord

class LogoutView(context: Context) : BaseCellView(context, 3) {
    lateinit var languageWords: LanguageWords

    init {

        inflate(context, R.layout.view_logout, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvTitle = findViewById<ElmerioTextView>(R.id.tv_title)
        tvTitle.text = languageWords.blocks.header.getWord("logout")
    }

}
