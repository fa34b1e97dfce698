package app.reflect

/**
 * A property whose value is read with [get].
 */
interface Getter<V> : Prop<V>, () -> V {
    fun get(): V

    /** The delegate of this property, if any. */
    val delegate: Any?

    val getter: Accessor<V>

    /**
     * Extending () -> V lets the accessor be invoked directly to read the value.
     */
    interface Accessor<V> : Prop.Accessor<V>, () -> V
}
