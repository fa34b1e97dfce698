/*
 * BaseCellView calls this for kind 12, after casting its view component to this type.
 */
package address;

import app.checkout.address.LoginOrAddAddressCell;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface AddressListener {
    void injectLoginOrAddAddressCell(LoginOrAddAddressCell view);
}
