/*
 * Names the action codes, 1 to 5, that an order's actions carry.
 */
package com.elmerio.controller.fragments.sub.orderDetails

/**
 * The kinds of an order's actions (ActionOrderDetails.action), as the order screen lists them.
 */
object OrderAction {
    const val CANCEL_ORDER = 1
    const val REORDER = 2
    const val TRACK_SHIPMENT = 3
    const val PAY_AGAIN = 4
    const val VIEW_ACTIONS = 5
}
