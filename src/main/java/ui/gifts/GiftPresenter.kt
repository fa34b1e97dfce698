/*
 * A plain holder: setting either field triggers nothing, and onActionClick starts null, so callers
 * read and invoke them themselves.
 */
package ui.gifts

/**
 * The choice state of the send-as-gift picture list: whether one of its pictures is chosen, and the
 * action that a tap on the presenter runs.
 */
class GiftPresenter {
    var isImageSelected = false

    @JvmField
    var onActionClick: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
