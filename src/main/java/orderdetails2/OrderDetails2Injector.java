/*
 * Declares the single injection method that supplies an OrderItemView with its fields.
 */
package orderdetails2;

import app.orderdetails2.OrderItemView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface OrderDetails2Injector {
    void injectOrderItemView(OrderItemView view);
}
