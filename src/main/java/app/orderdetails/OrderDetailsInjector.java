/*
 * Declares one injection method that receives an OrderDetailsFragment.
 */
package app.orderdetails;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;

public interface OrderDetailsInjector {
    void injectOrderDetails(OrderDetailsFragment fragment);
}
