/*
 * Maps integer request codes to CartApi calls and wraps each outcome in a Resource. makeRequest
 * runs the call on the IO dispatcher inside a LiveData builder: it emits a state-3 Resource, then
 * the call's result or handled error, then a state-4 Resource. runOperation picks the endpoint,
 * while buildParams and buildMultipartBody shape request bodies for item updates, additions and
 * image uploads. A code with no matching branch yields null, so only the two bracketing states
 * reach observers.
 */
package app.repo.requests

import androidx.lifecycle.liveData

import app.api.CartApi
import app.network3.Resource

import kotlinx.coroutines.Dispatchers

import com.elmerio.model.SelectedOption
import com.elmerio.model.components.order.BaseModel

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CartRequests : BaseRequests<CartApi>(CartApi::class.java) {

    // Runs the cart call selected by requestCode; errors are turned into a Resource by the error handler.
    suspend fun runOperation(
        requestCode: Int, cartID: Any, optionId: Long, quantity: Int, itemId: Long,
        note: String, imageName: String?, imageFile: File?,
        selectedOptions : ArrayList<SelectedOption>?, withDiscounts: Boolean, coupon: String,
        forceRefresh: Boolean
    ): Resource<BaseModel>? {
        return try {
            // Each code selects one endpoint; a code with no branch falls to else and produces no
            // result Resource.
            val res = when (requestCode) {
                1 -> api.getCartStatus(cartID, withDiscounts, forceRefresh)
                2 -> api.generateCart()
                3 -> api.quickAddItem(cartID, optionId, hashMapOf<String, Any>("quantity" to quantity))
                4 -> api.getCart(cartID)
                5 -> api.updateCartItem(cartID, itemId, buildParams(quantity, note ,selectedOptions))
                6 -> api.deleteCartItem(cartID, itemId)

                8 -> api.addCartItem(cartID, optionId, buildParams(quantity, note ,selectedOptions))
                // itemId is handed to buildMultipartBody as its optionId, so it is sent under the
                // option_id form field.
                9 -> api.uploadOptionImage(cartID, buildMultipartBody(imageFile, imageName, itemId).parts)
                10 -> api.assignCart(cartID)
                11 -> api.applyCoupon(cartID, hashMapOf("coupon" to coupon))
                12 -> api.removeCoupon(cartID)
                else -> null
            }
            // Success is tagged with status 1 and the originating request code, so observers can
            // match a result to the call that made it.
            if (res != null) Resource(1, res, requestCode) else null
        } catch (exception: Exception) {
            errorHandler.handleError(
                exception,
                requestCode
            ) as Resource<BaseModel>
        }
    }

    // Emits a loading state, the result (if any), then a done-loading state.
    fun makeRequest(
        requestCode: Int, cartID: Any, optionId: Long = 0, quantity: Int = 0, itemId: Long = 0,
        note: String = "", imageName: String = "",
        imageFile: File? = null,
        selectedOptions: ArrayList<SelectedOption>? = null,
        withDiscounts: Boolean = false,
        coupon: String = "",
        forceRefresh: Boolean = false
    ) = liveData(Dispatchers.IO) {
        emit(Resource(3, null, requestCode))
        // The middle emission happens only when runOperation returns non-null.
        runOperation(requestCode, cartID, optionId, quantity, itemId, note, imageName,imageFile , selectedOptions, withDiscounts, coupon,forceRefresh)?.let {
            emit(it)
        }
        emit(Resource(4, null, requestCode))

    }

    fun buildMultipartBody(
        file: File?,
        imageName: String?,
        optionId: Long
    ): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.addFormDataPart("option_id", optionId.toString())
        file?.let { f ->
            // The image's extension is taken from the part of the name after the last dot.
            val extension = imageName?.split(".")?.last()
            builder.addFormDataPart(
                "image_file",
                "${Date().time}.${extension}",
                f.asRequestBody("image/${extension}".toMediaTypeOrNull())
            )
        }
        return builder.build()
    }

    fun buildParams(quantity : Int,note : String, selectedOptions: ArrayList<SelectedOption>?) : HashMap<String,Any> {
        return HashMap<String, Any>().apply {
            put("quantity", quantity)
            // The notes key is sent only for a non-empty note, while options is always present, as
            // an empty list when none are given.
            if (note.isNotEmpty()){
                put("notes", note)
            }
            put("options", selectedOptions ?: arrayListOf<SelectedOption>())
        }
    }
}
