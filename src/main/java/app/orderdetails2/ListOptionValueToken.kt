/*
 * Gives Gson the full generic type of an option-value list.
 */
package app.orderdetails2

import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.order.ProductItem

class ListOptionValueToken : TypeToken<ArrayList<ProductItem.Option.Value>>()
