package app.reflect

/**
 * A function member that returns `Unit`.
 */
interface UnitFunction<V> : FunctionMember<Unit>
