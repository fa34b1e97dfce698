/*
 * Names the request type whose success reloads the address list.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

/**
 * The request types of [RestaurantBranchesViewModel.requestData] that the branches screen names.
 */
object FragmentRegisterType {
    const val REMOVE_ADDRESS = 5
}
