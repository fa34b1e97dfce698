/*
 * Handles clicks on a cart row's quantity controls and the row itself. Depending on the type, it
 * asks the row to delete the product and logs a remove_from_cart analytics event, or steps the
 * shown quantity down and reports it, or passes the whole product to the row's cart-update
 * callback. Each path reads the row's callback when the click happens and skips it when it is
 * unset.
 */
package app.cart.cell;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.Price;

import app.callbacks2.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * type 0 removes the item, 1 lowers the quantity by one, and any other value opens the option sheet.
 */
public final class CartQuantityClickListener implements View.OnClickListener {
        public final int type;
        public final CartModel.CartProduct cartProduct;
        public final CartItemView cartItemView;

        /**
         * Takes the type explicitly; the two-argument constructor below fixes it at 0.
         */
        public CartQuantityClickListener(CartItemView cartItemView, CartModel.CartProduct cartProduct, int i) {
            this.type = i;
            this.cartItemView = cartItemView;
            this.cartProduct = cartProduct;
        }

        @Override
        public final void onClick(View view) {
            switch (type) {
                case 0: {
                    CartModel.CartProduct product = this.cartProduct;
                    CartItemView cartItemView = this.cartItemView;
                    Number id = product.getId();
                    // When the product has no id, nothing happens, including the analytics event.
                    if (id != null) {
                        long longValue = id.longValue();
                        Function1 onRemoveItem = cartItemView.onDeleteItem;
                        if (onRemoveItem != null) {
                            // The delete callback runs first. The event is still logged when no
                            // callback is set.
                            onRemoveItem.invoke(longValue);
                        }
                        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                        // The item bundle always holds the name and the quantity (1 if unset).
                        // Value, price and currency are added only when present.
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", product.getName());
                        Integer quantity = product.getQuantity();
                        bundle.putInt("quantity", quantity != null ? quantity.intValue() : 1);
                        // value comes from the current price, while price and currency come from
                        // the regular price.
                        Price price = product.getPrice();
                        if (price != null) {
                            Number amount = price.getAmount();
                            if (amount != null) {
                                bundle.putDouble("value", amount.doubleValue());
                            }
                        }
                        Price regularPrice = product.getRegularPrice();
                        if (regularPrice != null) {
                            Number amount = regularPrice.getAmount();
                            if (amount != null) {
                                bundle.putDouble("price", amount.doubleValue());
                            }
                        }
                        Price regularPriceForCurrency = product.getRegularPrice();
                        if (regularPriceForCurrency != null) {
                            String currency = regularPriceForCurrency.getCurrency();
                            if (currency != null) {
                                bundle.putString("currency", currency);
                            }
                        }
                        // The event wraps the single item bundle in an items array on a fresh
                        // parameter bundle.
                        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
                        app.analytics.AnalyticsBundleBuilder parameters = new app.analytics.AnalyticsBundleBuilder();
                        parameters.bundle.putParcelableArray("items", new Bundle[]{bundle});
                        firebaseAnalytics.logEvent("remove_from_cart", parameters.bundle);
                    }
                    return;
                }
                case 1: {
                    CartItemView cartItemView = this.cartItemView;
                    CartModel.CartProduct product = this.cartProduct;
                    // Only a shown quantity above 1 is lowered, so the row stops at 1. For
                    // example, 2 becomes 1, and 1 stays with nothing reported.
                    if (Integer.parseInt(cartItemView.binding.quantityLayout.tvQuantity.getText().toString()) > 1) {
                        TextView textView = cartItemView.binding.quantityLayout.tvQuantity;
                        textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
                        // The lowered text is parsed back into the product, so the callback below
                        // reads the new quantity.
                        product.setQuantity(Integer.parseInt(cartItemView.binding.quantityLayout.tvQuantity.getText().toString()));
                        kotlin.jvm.functions.Function4 onUpdateItem = cartItemView.onUpdateItem;
                        if (onUpdateItem != null) {
                            Long id = product.getId();
                            // The id must be present here; a null id throws NullPointerException
                            // after the view and the product have already changed.
                            Objects.requireNonNull(id);
                            String notes = product.getNotes();
                            if (notes == null) {
                                notes = "";
                            }
                            Integer quantity = product.getQuantity();
                            int intValue = 1;
                            if (quantity != null) {
                                intValue = quantity.intValue();
                            }
                            ArrayList<SelectedOption> selectedOptions = product.getSelectedOptions();
                            if (selectedOptions == null) {
                                selectedOptions = new ArrayList<>();
                            }
                            ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = product.copySelectedOption(selectedOptions);
                            ArrayList<ProductOption> options = product.getOptions();
                            if (options == null) {
                                options = new ArrayList<>();
                            }
                            // The arguments match the increment path: id, notes or empty, quantity
                            // or 1, and the normalized options.
                            onUpdateItem.invoke(id, notes, Integer.valueOf(intValue), cartItemView.normalizeSelectedOptions(copySelectedOption$app_automation_appRelease, options));
                        }
                    }
                    return;
                }
                default: {
                    CartItemView cartItemView = this.cartItemView;
                    CartModel.CartProduct product = this.cartProduct;
                    // The whole product is passed here, while the remove path passes only its id.
                    Function1 onProductClick = cartItemView.onCartUpdate;
                    if (onProductClick != null) {
                        onProductClick.invoke(product);
                    }
                    return;
                }
            }
        }

        /**
         * Product-first argument order also yields type 0, the remove action.
         */
        public CartQuantityClickListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
            this.type = 0;
            this.cartProduct = cartProduct;
            this.cartItemView = cartItemView;
        }
    }
