/*
 * Holds the one method that injects an OrderView's fields.
 */
package orders;

import app.orders.OrderView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface OrdersInjector {
    void injectOrderView(OrderView view);
}
