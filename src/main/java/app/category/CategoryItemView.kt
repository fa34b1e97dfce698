/*
 * A category cell that inflates its binding into itself and holds the callbacks and data that
 * CategoryClickListener reads when the cell is tapped.
 */
package app.category

import android.view.ViewGroup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.categories.CategoriesAdapter
import app.databinding.CellCategoryBinding
import com.elmerio.model.LanguageWords
import com.elmerio.model.StoreCategory

class CategoryItemView(context: Context, attrs: AttributeSet?) : BaseCellView(context, attrs) {

    lateinit var binding: CellCategoryBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCategoryBinding.inflate(inflater, this, false)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
    }

    /**
     * Both callbacks are nullable and are called with ?. by the click listener, so leaving one
     * null makes that kind of tap do nothing.
     */
    internal var argOnCategoryClick: ((StoreCategory) -> Unit)? = null
    internal var onThirdLevelClick: ((StoreCategory) -> Unit)? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
    var categoriesAdapter: CategoriesAdapter? = null
}
