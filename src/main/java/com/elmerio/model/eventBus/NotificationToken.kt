package com.elmerio.model.eventBus

/**
 * Event payload carrying a new session token.
 */
data class NotificationToken(
    val token: String?
)
