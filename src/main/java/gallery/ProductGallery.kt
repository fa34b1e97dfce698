package gallery

import app.gallery.ImageAdapter

/**
 * The product gallery under the name the product details binding uses; it is the same adapter as
 * [ImageAdapter].
 */
class ProductGallery : ImageAdapter()
