package app.menu3

import com.elmerio.model.StoreCategory

/**
 * Matches only categories whose id is exactly "brands". The comparison is case-sensitive.
 */
object BrandCategoryFilter : (StoreCategory) -> Boolean {
    override fun invoke(category: StoreCategory): Boolean {
        return category.id == "brands"
    }

    /** Sorts the "brands" category after all others; the rest keep their order. */
    @JvmField
    val comparator: Comparator<StoreCategory> = compareBy(this)
}
