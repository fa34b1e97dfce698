/*
 * Gives the cart's single navigation action: a NavDirections with no arguments that leads to the
 * login activity. The private constructor leaves the companion as the only entry point.
 */
package com.elmerio.controller.fragments.main.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mhatat.app.R

/**
 * The navigation directions from the cart (Safe Args' generated form, written by hand): the
 * cart graph's login activity destination.
 */
class CartFragmentDirections private constructor() {
    companion object {
        fun loginActivity(): NavDirections = ActionOnlyNavDirections(R.id.loginActivity)
    }
}
