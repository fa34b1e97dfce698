package app.reflect

/**
 * The visibility of a declaration.
 */
enum class Visibility {
    /**
     * These are the four Kotlin visibility levels.
     */
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
