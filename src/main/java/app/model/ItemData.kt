package app.model

/**
 * An item that ItemCallback and LoadCallback hand over; they read none of its members.
 */
class ItemData
