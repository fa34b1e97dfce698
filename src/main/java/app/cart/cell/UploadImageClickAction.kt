/*
 * Forwards a click to the owner's upload callback, doing nothing when none is set.
 */
package app.cart.cell

class UploadImageClickAction(val owner: CartItemView) : () -> Unit {
    override fun invoke() {
        owner.onUploadImageClick?.invoke()
    }
}
