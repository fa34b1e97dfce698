/*
 * Adds function modifier flags to the shared Callable and Function contracts.
 */
package app.reflect

/**
 * A callable function.
 */
interface FunctionMember<R> : Callable<R>, Function<R> {
    override val isSuspend: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    val isExternal: Boolean
}
