package app.reflect

/** A property that can also be written. */
interface Writable<V> : Getter<V>, Prop<V> {
    /** The setter of this mutable property.  */
    val setter: Setter<V>

    /**
     * A setter is a Unit-returning function that takes the new value as its single argument.
     */
    interface Setter<V> : UnitFunction<V>, (V) -> Unit
}
