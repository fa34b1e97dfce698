/*
 * Routes a tap on a home page picture by its link's type string to the fragment's product, page or
 * navigation helpers. The link id stays a string for the category and page cases.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.openPage
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.openProductDetails
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Settings
import utils.AppUtils

/**
 * A tap on a home page picture opens what its link names: a product, a category's products, a
 * store page or a brand. A picture without a link opens nothing.
 */
class BannerClickListener(private val fragment: SelreZoFragment) : (Settings.PhotoItem) -> Unit {
    override fun invoke(photo: Settings.PhotoItem) {
        val link = photo.link ?: return
        val id = link.id ?: return
        // Any other type matches no branch and does nothing. A product id that isn't a number,
        // such as "abc", opens nothing. A brand keeps the string id for its label and gets a null
        // numeric Brand id.
        when (link.type) {
            "product" -> id.toLongOrNull()?.let { fragment.openProductDetails(it) }
            "category" -> AppUtils.navigateToProductsCategory(fragment,
                ProductsCategoryFragment.buildArguments(link.label, id, languageWords = fragment.languageWords))
            "page" -> fragment.openPage(id)
            "brand" -> AppUtils.navigateToBrandDetails(fragment,
                BrandDetailsFragment.create(link.label, Brand(id = id.toLongOrNull(), name = link.label)))
        }
    }
}
