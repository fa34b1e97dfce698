/*
 * Handles a tap on a category, but only once the fragment has a context. The "offers" and "brands"
 * ids open their own screens, and any other category opens its product list by numeric id.
 * Analytics are logged for offers and numeric categories but not for brands.
 */
package app.ui.categories

import app.callbacks2.AnalyticsTracker
import cj.a0_2
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import com.elmerio.utils2.e_2

class CategoryClickHandler(val fragment: CategoriesFragment) : Function1<StoreCategory?, Unit> {
    override fun invoke(category: StoreCategory?) {
        fragment.context?.let {
            when (category?.id){
                "offers" -> {
                    AnalyticsTracker.logDisplayCategory(categoryId = "offers", source = "التصنيفات")
                    // The !! operators cannot fail here, because category.id has just matched
                    // "offers".
                    e_2.N(
                        fragment,
                        ProductsCategoryFragment.buildArguments(
                            title = a0_2.d0(fragment.languageWords.blocks.header, "offers"),
                            itemId = category!!.id!!,
                            languageWords = fragment.languageWords

                        )
                    )
                }
                "brands" -> {
                    // A null category name falls back to the value a0_2.d0 gives for "brands".
                    e_2.J(fragment, BrandsFragment.createArgs(
                        category!!.name ?: a0_2.d0(fragment.languageWords.common.titles, "brands")
                    ))
                }
                else -> {
                    // A null category or a null numId does nothing. The id goes through toLong, so
                    // a numId of 12 yields "12" for both the analytics event and itemId.
                    category?.numId?.let { id ->
                        AnalyticsTracker.logDisplayCategory(categoryId = id.toLong().toString(), source = "التصنيفات")
                        e_2.N(
                            fragment,
                            ProductsCategoryFragment.buildArguments(
                                title = category.name,
                                itemId = id.toLong().toString(),
                                languageWords = fragment.languageWords
                            )
                        )
                    }
                }
            }

        }
    }

}
