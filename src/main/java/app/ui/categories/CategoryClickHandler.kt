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
        // Nothing happens once the fragment has no context, so a detached fragment never
        // navigates.
        fragment.context?.let {
            // "offers" and "brands" are special ids. Every other category routes by its numeric
            // id.
            when (category?.id){
                "offers" -> {
                    // Matching "offers" proves category and its id are non-null, so the !! below
                    // cannot throw.
                    AnalyticsTracker.logDisplayCategory(id = "offers", name = "التصنيفات")
                    e_2.N(
                        fragment,
                        ProductsCategoryFragment.bundleFactory.buildArguments(
                            title = a0_2.d0(fragment.requiredLanguageWords.blocks.header, "offers"),
                            id = category!!.id!!,
                            words = fragment.requiredLanguageWords

                        )
                    )
                }
                "brands" -> {
                    // Matching "brands" proves category non-null. A missing name falls back to the
                    // localized "brands" title.
                    e_2.J(fragment, BrandsFragment.ArgsFactory.createArgs(
                        category!!.name ?: a0_2.d0(fragment.requiredLanguageWords.common.titles, "brands")
                    ))
                }
                else -> {
                    // Categories without numId are ignored. The same toLong() string is used for
                    // analytics and navigation.
                    category?.numId?.let { id ->
                        AnalyticsTracker.logDisplayCategory(id = id.toLong().toString(), name = "التصنيفات")
                        e_2.N(
                            fragment,
                            ProductsCategoryFragment.bundleFactory.buildArguments(
                                title = category.name,
                                id = id.toLong().toString(),
                                words = fragment.requiredLanguageWords
                            )
                        )
                    }
                }
            }

        }
    }

}
