/*
 * True only when the offer's products, tags and discountsTable are all null or empty, or when get
 * is null.
 */
package app.product.details

import com.elmerio.model.components.SpecialOffer

object OfferHasTargetsPredicate : Function1<SpecialOffer, Boolean> {
    override fun invoke(offer: SpecialOffer): Boolean =
        offer.get?.products.isNullOrEmpty() && offer.get?.tags.isNullOrEmpty() && offer.get?.discountsTable.isNullOrEmpty()
}
