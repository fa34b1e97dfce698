package app.reflect

/**
 * A type reference.
 */
interface TypeRef : Annotated
