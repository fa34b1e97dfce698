/*
 * Sends the profile calls through AuthApi and reports each one as a LiveData sequence: loading,
 * then the outcome, then the end of loading, each tagged with userType. buildProfileParts turns
 * the form fields and the optional picture into multipart parts for the save call.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.AuthApi
import app.network3.Resource
import com.elmerio.model.User
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date

/** The profile requests: type 1 loads the signed-in user, type 2 saves the profile form. */
class SettingsViewModel2 : BaseRequests<AuthApi>(AuthApi::class.java) {

    fun updateProfile(
        userType: Int,
        firstName: String = "",
        lastName: String = "",
        imageName: String? = "",
        imageFile: File? = null,
        birthDay: String = "",
        genderType: User.GenderType = User.GenderType.male
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource(3, null, userType))
        // Failures are caught and mapped here, so the end-of-loading status still follows.
        val result = try {
            val response = when (userType) {
                // Type 1 ignores every form argument.
                1 -> api.getUser()
                2 -> api.updateProfile(buildProfileParts(firstName, lastName, imageName, imageFile, birthDay, genderType))
                else -> null
            }
            // Any other type gives null, and then nothing is emitted between loading and the end
            // of loading.
            response?.let { Resource(1, it, userType) }
        } catch (e: Exception) {
            errorHandler.handleError(e, userType)
        }
        result?.let { emit(it) }
        emit(Resource(4, null, userType))
    }

    fun buildProfileParts(
        firstName: String, lastName: String, imageName: String?, imageFile: File?,
        birthDay: String, genderType: User.GenderType
    ): List<MultipartBody.Part> {
        // FORM makes the body multipart/form-data. First name, last name and gender are always
        // sent, even when empty, with the gender sent as its enum name.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("first_name", firstName)
            .addFormDataPart("last_name", lastName)
            .addFormDataPart("gender", genderType.name)
        // An empty birthday is left out rather than sent blank.
        if (birthDay.isNotEmpty()) builder.addFormDataPart("birthday", birthDay)
        imageFile?.let { f ->
            // Named like the cart's option images: the time and the extension of imageName.
            val extension = imageName?.split(".")?.last()
            // When imageName is "photo.jpg", the extension is "jpg", so the part is named with the
            // current time in milliseconds plus ".jpg" and has the type image/jpg.
            builder.addFormDataPart("avatar", "${Date().time}.$extension",
                f.asRequestBody("image/$extension".toMediaTypeOrNull()))
        }
        // Only the parts are returned, for updateProfile to pass as a list.
        return builder.build().parts
    }
}
