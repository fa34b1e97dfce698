/*
 * Static forwarders to AppUtils, marked @JvmStatic so Java callers reach them without the INSTANCE
 * field. Each passes its arguments on unchanged except P, which parses a category from JSON and
 * builds the products-list arguments itself.
 */
package com.elmerio.utils2

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson
import utils.AppUtils

/** The app's own navigation and layout helpers, under the obfuscated name the callers use. */
object e_2 {

    /**
     * Passes the five arguments to AppUtils.applyConstraintDefault in the same order: layout, view
     * id, target id, side and target side.
     */
    @JvmStatic
    fun X(layout: ConstraintLayout, viewId: Int, targetId: Int, side: Int, targetSide: Int) =
        AppUtils.applyConstraintDefault(layout, viewId, targetId, side, targetSide)

    /** Opens the products list (offers, a tag or a category) with [arguments]. */
    @JvmStatic
    fun N(fragment: Fragment, arguments: Bundle) = AppUtils.navigateToProductsCategory(fragment, arguments)

    /**
     * Two overloads of M take either a list Product or a loaded ProductDetails; Kotlin picks one
     * by the argument's static type.
     */
    @JvmStatic
    fun M(fragment: Fragment, product: Product) = AppUtils.navigateToProductDetails(fragment, product)

    @JvmStatic
    fun M(fragment: Fragment, details: ProductDetails) = AppUtils.navigateToProductDetails(fragment, details)

    /** The stored login token. */
    @JvmStatic
    fun y(context: Context): String? = AppUtils.getToken(context)

    /** True for a guest (no session token). */
    @JvmStatic
    fun z(): Boolean = AppUtils.isTokenMissing()

    /**
     * Forwards all five values unchanged to AppUtils.createConstraintLayoutParams and returns its
     * result.
     */
    @JvmStatic
    fun s(width: Int, height: Int, widthPx: Int, heightPx: Int, mask: Int) =
        AppUtils.createConstraintLayoutParams(width, height, widthPx, heightPx, mask)

    @JvmStatic
    fun J(fragment: Fragment, arguments: Bundle) = AppUtils.navigateToBrands(fragment, arguments)

    /**
     * A category at the last level was picked: its products open. [categoryJson] is the category
     * as JSON; [siblings] are the categories listed beside it.
     */
    @JvmStatic
    fun P(fragment: Fragment, categoryJson: String?, name: String?, siblings: List<StoreCategory>?) {
        // A null categoryJson, or JSON that Gson parses to null, returns here without navigating;
        // malformed JSON makes Gson throw.
        val category = categoryJson?.let { Gson().fromJson(it, StoreCategory::class.java) } ?: return
        AppUtils.navigateToProductsCategory(fragment, Bundle().apply {
            // The given name wins over the category's own, so a null name with a category named
            // Shoes gives the_title Shoes.
            putString("the_title", name ?: category.name)
            putString("item_id", category.id)
        })
    }

    @JvmStatic
    fun B(context: Context): Boolean = AppUtils.isTablet(context)

    /** Opens the order details built with [arguments] (OrderDetailsFragment's title and order id). */
    @JvmStatic
    fun K(fragment: Fragment, arguments: Bundle) = AppUtils.navigateToOrderDetails(fragment, arguments)
}
