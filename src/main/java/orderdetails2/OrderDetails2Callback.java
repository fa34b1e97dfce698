/*
 * Declares the one method through which an AttachmentCellView receives its injected fields.
 */
package orderdetails2;

import app.orderdetails2.AttachmentCellView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface OrderDetails2Callback {
    void injectAttachmentCellView(AttachmentCellView view);
}
