/*
 * Routes an opened deep link to a screen in MainActivity by checking the URI's path segments
 * against rules in a fixed order and stopping at the first rule that matches. Checkout links fetch
 * the cart. Paths with a category, p or tags segment, or with a single segment, load products.
 * Brands and redirect-plus-cart paths come next, and after that the first letter of the last
 * segment picks a category, brand, tag, product or info page. Most of these openings first show
 * the loader for 800 ms and then hide it, so handle() must run in a coroutine.
 */
package app.main.ui

import android.content.Intent
import android.net.Uri
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.delay

class DeepLinkHandler(
    private val intent: Intent,
    private val uri: Uri,
    private val activity: MainActivity
) {
    suspend fun handle() {
        val dataString = intent.dataString
        // contains matches anywhere in the data string, not only the path. The last path segment
        // goes to fetchCartForActivity along with the full data string, and a link with no path
        // segments does nothing.
        if (dataString != null && dataString.contains("checkout")) {
            val list = uri.pathSegments
            list.lastOrNull()?.let { activity.fetchCartForActivity(it, intent.dataString.toString()) }
            return
        }

        uri.pathSegments.also { urlsList ->
            val matched = urlsList.firstOrNull { it == "category" || it == "p" || it == "tags" }
            // A single-segment path also loads products, with an empty title; for example, /shoes
            // uses the query "shoes". Because this check runs first, the letter rules below only
            // ever see paths of two or more segments.
            if (matched != null || urlsList.size == 1) {
                MainActivity.loadProduct(
                    activity, 18,
                    query = urlsList.last(),
                    title = matched ?: ""
                )
                return
            }

            // Any path with a brands segment stops here. Brand details open only if the last
            // segment parses as a Long, so /brands/42 opens brand 42, while a non-numeric last
            // segment just shows and hides the loader.
            urlsList.firstOrNull { it == "brands" }
                ?.let {
                    activity.dispatch(FragmentFunctionType.ShowLoader, null)
                    delay(800)
                    activity.dispatch(FragmentFunctionType.HideLoader, null)
                    urlsList.lastOrNull()?.toLongOrNull()?.let { brandId ->
                        MainActivity.openBrandDetails(activity, brandId)
                    }
                    return
                }

            // The two segments may appear in any order; the last segment becomes the query and the
            // title is "cart".
            if (urlsList.contains("redirect") && urlsList.contains("cart")) {
                MainActivity.loadProduct(
                    activity, 18,
                    query = urlsList.last(),
                    title = "cart"
                )
                return
            }

            // A path with no segments ends handling here.
            val slug = urlsList.lastOrNull() ?: return

            when (slug) {
                "offers" -> {
                    activity.dispatch(FragmentFunctionType.ShowLoader, null)
                    delay(800)
                    activity.dispatch(FragmentFunctionType.HideLoader, null)
                    MainActivity.openProductsCategory(activity, categoryId = "offers")
                }
                else -> {

                    // The first letter is matched case-insensitively, and a slug starting with any
                    // other letter does nothing.
                    when (slug[0].lowercaseChar()) {

                        'c' -> {
                            activity.dispatch(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            activity.dispatch(FragmentFunctionType.HideLoader, null)
                            // Only the leading letter is removed, so "c25" opens category "25".
                            MainActivity.openProductsCategory(
                                activity, categoryId = slug.substring(1)
                            )
                        }

                        'b' -> {
                            activity.dispatch(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            activity.dispatch(FragmentFunctionType.HideLoader, null)
                            // Six characters are dropped and the rest must parse as a Long; for
                            // example, "bxxxxx42" opens brand 42, and anything else opens nothing
                            // after the loader.
                            slug.drop(6).toLongOrNull()?.let { brandId ->
                                MainActivity.openBrandDetails(activity, brandId)
                            }
                        }
                        't' -> {
                            activity.dispatch(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            activity.dispatch(FragmentFunctionType.HideLoader, null)
                            // Four characters are dropped. Unlike the brand case, the category
                            // screen still opens when the rest does not parse, with a null tagId.
                            MainActivity.openProductsCategory(activity, tagId = slug.drop(4).toLongOrNull())
                        }

                        // Product id, unless the slug contains the word "page" (a page link)
                        'p' -> {
                            if (!slug.contains("page")) {
                                // For example, "p123" opens product 123 with no loader, and a
                                // non-numeric rest opens nothing.
                                slug.substring(1).toLongOrNull()?.let { productId ->
                                    activity.getProductDetails(productId)
                                }
                                return
                            }
                            activity.dispatch(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            activity.dispatch(FragmentFunctionType.HideLoader, null)
                            // Five characters are dropped before the rest is passed on, and a slug
                            // of five characters or fewer passes an empty string.
                            activity.openPageInfo(slug.drop(5))
                        }
                    }
                }
            }
        }
    }

}
