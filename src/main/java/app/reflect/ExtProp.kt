package app.reflect

/**
 * A property read from a receiver of type [T].
 */
interface ExtProp<T, V> : Prop<V>, (T) -> V {
    val getter: Accessor<T, V>

    /**
     * When invoked as (T) -> V, the receiver is the single argument.
     */
    interface Accessor<T, V> : Prop.Accessor<V>, (T) -> V
}
