/*
 * On a tag tap, logs a display-category analytics event with the tag name and a fixed label, then
 * builds ProductsCategoryFragment arguments from the tag's name and id and the fragment's
 * languageWords, and passes them with the fragment to e_2.N.
 */
package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import com.elmerio.utils2.e_2
import app.callbacks2.AnalyticsTracker

class TagClickHandler(
    val fragment: ProductInfoFragment
) : Function1<Tag, Unit> {

    override fun invoke(tag: Tag) {
        val tagName = tag.name
        AnalyticsTracker.logDisplayCategory("$tagName", "تفاصيل الطلب")

        val args = ProductsCategoryFragment.buildArguments(
            title = tag.name,
            tagId = tag.id,
            languageWords = this.fragment.languageWords
        )
        e_2.N(this.fragment, args)
    }
}
