/*
 * The two layouts a product list can take, vertical or horizontal.
 */
package app.storage

/**
 * How a product list is laid out; stored as the "list_type" preference.
 */
enum class ListType {
    Vertical,
    Horizontal
}
