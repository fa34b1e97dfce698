/*
 * Sends a cart item's image to the server as a multipart request. It runs as a suspend extension
 * on UploadImageViewModel and reports through the view model's loadingState, toastMessage,
 * errorMessage and uploadStatus via postValue. The cart_item_id field is always sent, and an
 * image_file part is added only when a file is given.
 */
@file:JvmName("UploadImageContinuation")

package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import com.elmerio.model.ResponseModel
import java.io.File
import java.util.Date
import network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * `UploadImageViewModel.uploadImage(cartId, File?, String?, Long)`'ın suspend karşılığı.
 */
suspend fun UploadImageViewModel.uploadImage(
    cartId: Long,
    selectedFile: File?,
    fileName: String?,
    cartItemId: Long
) {
    val api = ApiClient.getService()
    val builder = MultipartBody.Builder()
    builder.addFormDataPart("cart_item_id", cartItemId.toString())
    if (selectedFile != null) {
        // The extension is the text after the last dot, e.g. "photo.final.png" gives "png". It is
        // used for both the sent file name and the "image/png" media type.
        val extension = fileName?.split(".")?.last()
        // The part's file name is the current epoch milliseconds plus the extension, so the user's
        // own file name is not sent.
        builder.addFormDataPart(
            "image_file",
            "${Date().time}.$extension",
            selectedFile.asRequestBody("image/$extension".toMediaTypeOrNull())
        )
    }
    // Only the list of parts is passed. With no file selected, that list holds just the
    // cart_item_id field.
    val response = repository.sendRequestAsync(api.uploadCartImage(cartId, builder.build().parts))
    loadingState.postValue(true)
    val result = response.await()
    // The failure is cast to Exception before being turned into a toast text.
    result.onFailure { toastMessage.postValue(repository.getErrorMessage(it as Exception)) }
    result.onSuccess {
        (it as ResponseModel<*>?)?.message?.let { message -> errorMessage.postValue(message) }
        uploadStatus.postValue(true)
    }
    loadingState.postValue(false)
}
