/*
 * Types a classifier as both a declaration container and an annotated element, with describe().
 */
package app.reflect

import kotlin.reflect.KAnnotatedElement as Annotated
import kotlin.reflect.KDeclarationContainer as Declaration

/** A classifier declaration. */
interface Classifier<out T : Any?> : Declaration, Annotated {
    override fun hashCode(): Int

    fun describe(): String
}
