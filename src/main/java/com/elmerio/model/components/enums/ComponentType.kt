/*
 * Only photos_slider exists, so any other type string has no constant.
 */
package com.elmerio.model.components.enums

/**
 * The kind of a home page component; the name is its JSON type.
 */
enum class ComponentType {
    photos_slider
}
