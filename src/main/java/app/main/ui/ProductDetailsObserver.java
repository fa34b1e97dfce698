/*
 * Observes a request's Resource and reacts by status ordinal. Ordinal 0 handles the result, 1
 * shows a failure toast, 2 shows the loader and 3 hides it. For the result, type 0 expects a
 * ProductDetails response and opens the details screen. Any other type expects a JsonObject
 * response and reads its "id". It then routes that id by routeType to a products category, a page,
 * the cart, or product details as the default. Responses with no data or no "id" are ignored, and
 * no other ordinal does anything.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.network3.Resource;
import app.storage.CartStorage;

public final class ProductDetailsObserver implements Observer {

  public final MainActivity activity;
  public final String routeType;
  public final int type;

  public ProductDetailsObserver(int type, MainActivity activity, String routeType) {
    this.type = type;
    this.activity = activity;
    this.routeType = routeType;
  }

  @Override public final void onChanged(Object data) {
    long itemId;
    int type = this.type;
    MainActivity mainActivity = this.activity;
    String routeType = this.routeType;
    // The emitted value must be a Resource. Its data is cast differently per status, as a
    // ResponseModel for ordinal 0 and a BaseModel for ordinal 1.
    Resource it = (Resource) data;

    switch (it.status.ordinal()) {
      case 0:
        if (type == 0) {
          ResponseModel<ProductDetails> responseModel = (ResponseModel<ProductDetails>) it.data;
          ProductDetails productDetails = responseModel != null ? responseModel.getData() : null;

          if (productDetails != null) {
            mainActivity.openProductDetails(productDetails);
          }
        } else {
          ResponseModel<JsonObject> responseModel = (ResponseModel<JsonObject>) it.data;
          JsonObject jsonObject = responseModel != null ? responseModel.getData() : null;

          if (jsonObject != null) {
            JsonElement jsonElement = jsonObject.get("id");
            if (jsonElement != null) {
              // getAsLong needs the id to be numeric, given as a JSON number or a numeric string.
              // Other values make Gson throw.
              itemId = jsonElement.getAsLong();

              if (routeType != null) {
                // For example, routeType "category" with id 42 calls
                // openProductsCategory(activity, "42", null). "tags" passes 42 as the third, Long
                // argument instead, and "p" opens page "42".
                switch (routeType) {
                  case "tags":
                    MainActivity.openProductsCategory(mainActivity, null, itemId);
                    return;
                  case "category":
                    MainActivity.openProductsCategory(mainActivity, String.valueOf(itemId), null);
                    return;
                  case "p":
                    mainActivity.openPageInfo(String.valueOf(itemId));
                    return;
                  case "cart":
                    CartStorage.companion companion = CartStorage.companion;
                    GenerateCart cart = companion.getInstance().getCart(mainActivity);

                    // With no stored cart the cart route does nothing and still returns, so it
                    // never reaches the product-details default.
                    if (cart != null) {
                      cart.setCartId(itemId);
                      // The cart is saved with the new id before the navigation is dispatched, so
                      // the stored cart already carries that id when the cart fragment is
                      // requested.
                      companion.getInstance().saveCart(mainActivity, cart);
                      mainActivity.dispatch(FragmentFunctionType.NavigateToCartFragment, null);
                    }
                    return;
                }
              }

              // Any other route type opens the item as a product.
              mainActivity.getProductDetails(itemId);
            }
          }
        }

        return;
      case 1:
        BaseModel baseModel = (BaseModel) it.data;

        BaseModel.Error error = baseModel != null ? baseModel.getError() : null;

        // Without a BaseModel or an error in it, the toast is dispatched with a null message.
        mainActivity.dispatch(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);

        return;
      case 2:
        mainActivity.dispatch(FragmentFunctionType.ShowLoader, null);

        return;
      case 3:
        mainActivity.dispatch(FragmentFunctionType.HideLoader, null);
    }
  }
}
