/*
 * The constants carry no fields, so none holds the data an action needs; the host tells the
 * actions apart by the constant alone.
 */
package com.elmerio.model.enums

/**
 * What a fragment asks its host activity to do through FragmentCallback.dispatch.
 */
enum class FragmentFunctionType {
    ShowElmerioFailedToast,
    ShowElmerioSuccessToast,
    HideLoader,
    ShowLoader,
    OpenAuthActivity,
    SetTitle,
    OpenExternalURL,
    SetUpActionBar,
    OpenCheckoutSheet,
    UpdateBadgeCounter,
    SetLogo,
    ShowAd,
    HideAd,
    UserFinishPayment,
    NavigateToCartFragment,
    OpenSplashActivity,
    Logout,
    Finish,
    UpdateProfile,
    OpenCheckoutSheetWithOutGenerateNewCart,
    TEL,
    CartAssign,
    CheckCartStatus,
    NavigateDirection,
    TapOn
}
