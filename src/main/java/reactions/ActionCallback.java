/*
 * Listener with one callback for cancel and one for confirm.
 */
package reactions;

public interface ActionCallback {
    void onCancel();

    void onConfirm();
}
