package app.reflect

import kotlin.reflect.KAnnotatedElement as Annotated

/** A callable entity: a function or a property. */
interface Callable<out R> : Annotated {
    /**
     * FunctionMember redeclares this flag for functions; Getter and Writable also add function
     * types to properties.
     */
    val isSuspend: Boolean
    /** The return type of this callable. */
    val returnType: TypeRef

    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val visibility: Visibility

    /** All type parameters of this callable. */
    val typeParameters: List<Any>

    /** Calls this callable with the specified [args] as its arguments. */
    fun call(vararg args: Any?): R

    /** Calls this callable with the specified arguments map.  */
    fun callBy(args: Map<Any, Any?>): R

    /** All the parameters that are needed to call this callable.  */
    val parameters: List<Any>
}
