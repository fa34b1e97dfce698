/*
 * A shared, stateless function that accepts an Int and ignores it.
 */
package app.register.callbacks

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
