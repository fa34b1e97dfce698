package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import app.callbacks2.AnalyticsTracker
import com.elmerio.utils2.e_2

class TagSelectCallback(val fragment: CommentsAndOffersFragment) : Function1<Tag, Unit> {
    override fun invoke(theTag: Tag) {
        with(fragment) {
            // The analytics label is the same for every tag. The tag id goes as text to the log
            // and as the tag to the products screen below.
            AnalyticsTracker.logDisplayCategory(theTag.id.toString(), "تفاصيل الطلب")
            e_2.N(
                this@with,
                ProductsCategoryFragment.buildArguments(
                    title = theTag.name,
                    tagId = theTag.id,
                    languageWords = languageWords
                )
            )
        }
    }
}
