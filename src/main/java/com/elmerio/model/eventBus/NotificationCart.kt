/*
 * Pairs an Int count with an isDelete flag as one immutable value with data-class equality.
 */
package com.elmerio.model.eventBus

data class NotificationCart(
    val count: Int,
    val isDelete: Boolean
)
