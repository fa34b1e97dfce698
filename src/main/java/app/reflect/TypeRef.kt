package app.reflect

import kotlin.reflect.KAnnotatedElement as Annotated

/**
 * A type reference.
 */
interface TypeRef : Annotated
