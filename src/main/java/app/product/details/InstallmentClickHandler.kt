/*
 * Opens the installments bottom sheet for a tapped installment: the installment is serialized to
 * JSON with Gson, stored under the "installments" argument key, and the sheet is shown on the
 * parent fragment manager.
 */
package app.product.details

import android.os.Bundle
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson

class InstallmentClickHandler(
    val fragment: ProductInfoFragment
) : Function1<ProductDetails.ServicesBlocks.Installment, Unit> {

    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        val bottomSheetFragment = InstallmentsBottomSheetFragment()
        val arguments = Bundle()
        arguments.putString("installments", Gson().toJson(installment))

        // Arguments are attached before show so the sheet can read them once it is created.
        bottomSheetFragment.arguments = arguments
        bottomSheetFragment.show(
            this.fragment.parentFragmentManager,
            "InstallmentsBottomSheetFragment" as String
        )
    }
}
