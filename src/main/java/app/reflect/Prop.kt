package app.reflect

/**
 * A callable property.
 */
interface Prop<V> : Callable<V> {
    /** An accessor function of a property. */
    interface Accessor<V> : FunctionMember<V>

    /**
     * These flags mirror Kotlin's const and lateinit modifiers on the property.
     */
    val isConst: Boolean
    val isLateinit: Boolean
}
