/*
 * Opens the brand detail screen from the brands fragment for a tapped brand. It passes the brand's
 * name as the title, or an empty title when the name is null, along with the brand itself. A null
 * brand is ignored.
 */
package app.brands

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand
import utils.AppUtils

internal class BrandDetailsOpener2(private val fragment: BrandsFragment) : (Brand?) -> Unit {
    override fun invoke(p1: Brand?) {
        p1?.let { brand ->
            AppUtils.navigateToBrandDetails(fragment,
                BrandDetailsFragment.create(
                    brand.name.orEmpty(),
                    brand
                )
            )
        }
    }
}
