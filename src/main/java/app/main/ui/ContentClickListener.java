/*
 * Handles clicks for two content views, chosen by actionType. Type 0 treats target as an overlay
 * FrameLayout and owner as the MainActivity: it requests the details of itemId and hides the
 * overlay. Any other type treats target as a Product and owner as a ProductListCell. It logs an
 * add-to-cart analytics event and passes the id and product type to the cell's add-to-cart
 * callback.
 */
package app.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import app.callbacks2.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import app.product.cell.ProductListCell;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.components.Product;

public final class ContentClickListener implements View.OnClickListener {

  public final Object target;
  public final Object owner;
  public final long itemId;
  public final int actionType;

  public ContentClickListener(Object target, Object owner, long itemId, int actionType) {
    this.actionType = actionType;
    this.target = target;
    this.owner = owner;
    this.itemId = itemId;
  }

  @Override public final void onClick(View it) {
    switch (actionType) {
      case 0: {
        FrameLayout container = (FrameLayout) this.target;
        MainActivity mainActivity = (MainActivity) this.owner;
        long id = this.itemId;

        // The listener is cleared before the request, so further taps on the same container cannot
        // ask for the details again.
        container.setOnClickListener(null);

        mainActivity.getProductDetails(id);
        container.setVisibility(View.GONE);

        break;
      }
      default: {
        Product theProduct = (Product) this.target;
        ProductListCell cell = (ProductListCell) this.owner;
        long productId = this.itemId;

        AnalyticsTracker.logAddToCart(theProduct);

        Function2 onAddToCartClick = cell.argOnAddToCartClick;

        // With no callback set on the cell, the click only logs the analytics event.
        if (onAddToCartClick != null) {
          // The long id is boxed to a Long for the Function2 call.
          onAddToCartClick.invoke(productId, theProduct.getType());
        }
      }
    }
  }
}
