package app.cart.cell;

/**
 * Listener that receives a cart item view.
 */
public interface OnProductSelectedListener {

    /**
     * Receives the view itself, not the product model.
     */
    void onProductSelected(CartItemView cellView);

}
