package app.brands

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand
import utils.navigateToBrandDetailsFromBrands

internal class BrandDetailsOpener(private val fragment: BrandsFragment) : (Brand?) -> Unit {
    override fun invoke(brand: Brand?) {
        // A null brand is ignored; a missing name becomes an empty title.
        brand?.let { data ->
            fragment.navigateToBrandDetailsFromBrands(
                BrandDetailsFragment.argsFactory.create(
                    data.name.orEmpty(),
                    data
                )
            )
        }
    }
}
