package app.locale

/**
 * Wrapper around a [PlatformLocale], compared and hashed by its language tag.
 */
class AppLocale(
    val platformLocale: PlatformLocale
) {

    /**
     * Language tag of the wrapped [PlatformLocale].
     */
    val languageTag: String
        get() = platformLocale.languageTag()

    /**
     * Returns the string representation of this [AppLocale].
     */
    override fun toString(): String {
        return languageTag
    }

    /**
     * Returns a hash code for this [AppLocale].
     */
    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    /**
     * Compares the specified object with this [AppLocale] for equality.
     *
     * @param other The object to compare with this [AppLocale].
     * @return `true` if the specified object is equal to this [AppLocale], `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers around different PlatformLocale objects are equal when their tags match.
        if (other == null) return false
        if (other !is AppLocale) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }
}
