/*
 * Property type that is both an ExtProp and a Prop.
 */
package app.reflect

interface BoundProp<T, V> : ExtProp<T, V>, Prop<V>
