/*
 * Turns a list of JSON section objects into rows of different kinds. getItemViewType maps each
 * object's "type" string to its index in TYPES, and onCreateViewHolder builds an empty container
 * for that index. onBindViewHolder parses the object's "settings" into a Settings and fills the
 * container according to its runtime class. Product rows get their cards wired to this adapter's
 * callbacks through bindProducts, then ask onLoadMore for products, which come back later and are
 * pushed into the same view. Set the callbacks before rows are bound, because each bind copies
 * their current values into the child views.
 */
package app.components.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductAdapter
import app.home.sections.ProductSectionView
import app.home.sections.ProductsSliderView
import app.home.sections.StoreFeaturesView
import app.home.sections.TestimonialsView
import app.testimonial.view.SquareImagesView
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The home page: one row per section of GET component/homepage, by its "type": photos_slider,
 * square_images, store_features, testimonials, products_slider and product_section. Other types
 * take no room.
 */
class HomePageAdapter : RecyclerView.Adapter<HomePageAdapter.SectionViewHolder>() {

    /** The sections as the server sends them (and as they are cached). */
    val items = ArrayList<JsonObject>()

    /** A tap on a slider or square picture, with its link. */
    var onItemClick: ((Settings.PhotoItem) -> Unit)? = null
    /** A product card of a section: opened by id, added to the cart, booked, liked. */
    var onDetails: ((Long) -> Unit)? = null
    var onAddToCart: ((Long, String) -> Unit)? = null
    /**
     * Receives the add-to-cart taps of products whose type is "booking", in place of onAddToCart
     * (see bindProducts).
     */
    var onBuyNow: ((Long, String) -> Unit)? = null
    var onWishlistClick: ((Long, Boolean) -> Unit)? = null
    /** "display all" of a product section: its category id and type. */
    var onCategoryClick: ((String?, String?) -> Unit)? = null
    /** Loads the products of a product section and hands them back. */
    var onLoadMore: ((Settings, (List<Product>) -> Unit) -> Unit)? = null
    /** Told the position of each section shown, so the next page can follow the last one. */
    var onScroll: ((Int) -> Unit)? = null

    /**
     * Holds no fields of its own: binding reads holder.itemView and dispatches on its class.
     */
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Returns null when "type" is missing or is not a primitive (an object or array), so such a
     * section falls through to view type -1.
     */
    private fun typeOf(item: JsonObject): String? =
        item.get("type")?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * A new Gson parses the settings on every bind. A section without a "settings" key gets a
     * default Settings, so binding never sees null.
     */
    private fun settingsOf(item: JsonObject): Settings =
        item.get("settings")?.let { Gson().fromJson(it, Settings::class.java) } ?: Settings()

    /**
     * An unknown or missing type gives -1: "banner" gives -1, while "products_slider" gives 4.
     */
    override fun getItemViewType(position: Int): Int = TYPES.indexOf(typeOf(items[position]))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val context = parent.context
        // getOrNull turns -1 into null, so unknown sections become an empty plain View. Both sides
        // read the same TYPES list, so its order is the view-type numbering.
        val view: View = when (TYPES.getOrNull(viewType)) {
            "photos_slider" -> RecyclerView(context).apply {
                // Scrolls horizontally, and PagerSnapHelper makes a fling stop on one picture at a
                // time. Each slider row owns its own PhotoSliderAdapter, which onBindViewHolder
                // fetches back by casting view.adapter.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = PhotoSliderAdapter()
                PagerSnapHelper().attachToRecyclerView(this)
            }
            "square_images" -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            "store_features" -> StoreFeaturesView(context)
            "testimonials" -> TestimonialsView(context)
            "products_slider" -> ProductsSliderView(context)
            "product_section" -> ProductSectionView(context)
            else -> View(context)
        }
        // Views built in code carry no layout params, so each row gets the full width and a
        // wrapped height. A view that already has RecyclerView params keeps them.
        if (view.layoutParams == null || view.layoutParams !is RecyclerView.LayoutParams) {
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        return SectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val settings = settingsOf(items[position])
        // The class checks run in order, so the specific section views are tested before the
        // generic RecyclerView and LinearLayout branches. A view that matches none, such as the
        // empty View of an unknown type, stays blank.
        when (val view = holder.itemView) {
            is ProductsSliderView -> bindProducts(view, settings)
            is StoreFeaturesView -> view.setData(settings)
            is TestimonialsView -> view.setData(settings)
            is RecyclerView -> (view.adapter as PhotoSliderAdapter).apply {
                onPhotoClick = onItemClick
                // Pictures whose image is null or empty are dropped before they reach the slider.
                // The design and the dimension may be null; PhotoSliderAdapter falls back to
                // horizontal for a null dimension.
                submitList(settings.imagesUrl.filter { !it.image.isNullOrEmpty() },
                    settings.design?.photosSliderDesign, settings.design?.imageDimension)
            }
            is LinearLayout -> {
                // Rows are recycled, so the previous section's squares are removed before one
                // SquareImagesView is added per picture. Unlike the slider, this branch does not
                // filter out pictures without an image.
                view.removeAllViews()
                val dimension = settings.design?.imageDimension ?: Settings.ImageDimensionDesign.horizontal
                val count = settings.design?.countSquareImages ?: Settings.CountSquareImagesDesign.single
                for (photo in settings.imagesUrl) {
                    val square = SquareImagesView(view.context, dimension, count)
                    // Keeps the height the square view set for itself and stretches it to the
                    // parent's width. square.layoutParams is read without a null check, so the
                    // view must come out of its constructor with layout params.
                    square.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, square.layoutParams.height)
                    // The same margin is then applied on all four sides.
                    val margin = b2_2.i0(square, 4f)
                    (square.layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin, margin, margin)
                    square.bindItem(photo, settings.design?.squareImagesDesign)
                    // Each listener captures its own photo, so a tap reports the picture that was
                    // tapped.
                    square.setOnClickListener { onItemClick?.invoke(photo) }
                    view.addView(square)
                }
            }
        }
        // Runs on every bind, including rebinds of rows scrolled back into view, so scrolling up
        // re-reports 3, 2, 1 in falling order.
        onScroll?.invoke(position)
    }

    private fun bindProducts(view: ProductsSliderView, settings: Settings) {
        view.argOnCategoryClick = onCategoryClick
        // (42, "booking") goes to onBuyNow(42, "booking"), and (42, "simple") goes to onAddToCart.
        // If the chosen callback is null, the tap does nothing and there is no fallback to the
        // other one.
        val addToCart: (Long, String) -> Unit = { id, type ->
            (if (type == "booking") onBuyNow else onAddToCart)?.invoke(id, type)
        }
        // The inner adapter can be of either kind, and the two name the same three actions
        // differently. Any other adapter gets no handlers.
        when (val adapter = view.recyclerView.adapter) {
            is ProductAdapter -> {
                // A product without an id opens nothing.
                adapter.onProductClick = { product -> product.id?.let { onDetails?.invoke(it) } }
                adapter.onAddToCartClick = addToCart
                adapter.onLikeClick = { id, liked -> onWishlistClick?.invoke(id, liked) }
            }
            is ProductSectionAdapter -> {
                adapter.onItemClick = { product -> product.id?.let { onDetails?.invoke(it) } }
                // Because onSectionLoad is non-null, ProductSectionAdapter skips its own booking
                // routing and uses this one.
                adapter.onSectionLoad = addToCart
                // Because onSectionSetup is non-null, ProductSectionAdapter never sends the
                // wishlist request itself, and onWishlistClick gets every like tap.
                adapter.onSectionSetup = { id, liked -> onWishlistClick?.invoke(id, liked) }
            }
        }
        view.setData(settings)
        // The reply lambda captures this view and these settings. When onLoadMore is null, no
        // products are set.
        onLoadMore?.invoke(settings) { products -> view.setProducts(settings, products) }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * The index of each string is its view-type number, from 0 to 5.
         */
        val TYPES = listOf("photos_slider", "square_images", "store_features", "testimonials",
            "products_slider", "product_section")
    }
}
