/*
 * BaseCellView calls this for kind 11, after casting its view component to this type.
 */
package address;

import app.checkout.address.BranchAddressCell;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface AddressInjector {
    void injectBranchAddressCell(BranchAddressCell view);
}
