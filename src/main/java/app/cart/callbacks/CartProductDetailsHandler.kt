/*
 * Handles a product click only when the app's theme is the default one, passing the fragment and
 * product to e_2.M. Under any other theme the click does nothing.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Opens the product details when the default theme is used.
 */
class CartProductDetailsHandler(private val fragment: CartFragment) : (Product) -> Unit {
    override fun invoke(model: Product) {
        if(AppSettingsHolder.getSingletonAppData().themeType==AppData.ThemeType.default_) {
            com.elmerio.utils2.e_2.M(fragment, model)
        }
    }
}
