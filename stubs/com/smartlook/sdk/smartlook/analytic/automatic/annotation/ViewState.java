// Stand-in for Smartlook's ViewState (com.smartlook.sdk.smartlook.analytic.automatic.annotation).
package com.smartlook.sdk.smartlook.analytic.automatic.annotation;

public enum ViewState {
    START, STOP
}
