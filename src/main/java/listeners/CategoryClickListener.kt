/*
 * Builds the product list arguments for a home section's "display all" tap and navigates to that
 * list.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import utils.AppUtils

/**
 * "display all" of a home page product section: a category section lists its category, the
 * latest and most sold sections list all of their kind.
 */
class CategoryClickListener(private val fragment: SelreZoFragment) : (String?, String?) -> Unit {
    override fun invoke(categoryId: String?, type: String?) {
        // Only the type "category" uses the id. Any other type, null included, is passed as
        // showAll and the id is dropped, so "most_sales" becomes showAll = "most_sales".
        val arguments = if (type == "category")
            ProductsCategoryFragment.buildArguments(itemId = categoryId, languageWords = fragment.languageWords)
        else
            ProductsCategoryFragment.buildArguments(showAll = type, languageWords = fragment.languageWords)
        AppUtils.navigateToProductsCategory(fragment, arguments)
    }
}
