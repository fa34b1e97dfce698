/*
 * Gives Gson the type of one option value.
 */
package app.orderdetails2

import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.order.ProductItem

class OptionValueToken : TypeToken<ProductItem.Option.Value>()
