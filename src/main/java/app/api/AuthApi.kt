/*
 * Declares Retrofit endpoints for token refresh, logout, registration, verification and the user
 * profile. Refresh and logout return a Call, so nothing is sent until the caller executes or
 * enqueues it, and they can be used outside coroutines. The other methods suspend and send their
 * request when called.
 */
package app.api

import com.elmerio.model.LoginModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthApi {
  @POST("auth/refresh")
  fun refreshToken(@Body body: HashMap<String, Any?>): Call<ResponseBody>

  @POST("auth/logout")
  fun logout(): Call<ResponseBody>

  @POST("auth/register")
  suspend fun register(@Body body: HashMap<String, Any>): LoginModel

  /**
   * The type argument fills a path segment, so "email" would give auth/email/send_verification;
   * verify below builds its path the same way.
   */
  @POST("auth/{type}/send_verification")
  suspend fun sendVerification(@Path("type") type: String, @Body body: HashMap<String, Any>):
      BaseModel

  @POST("auth/{type}/verify")
  suspend fun verify(@Path("type") type: String, @Body body: HashMap<String, Any>): LoginModel

  @POST("auth/resend_verification")
  suspend fun resendVerification(@Body body: HashMap<String, Any>): LoginModel

  @GET("auth/user")
  suspend fun getUser(): ResponseModel<User>

  /**
   * Each part carries its own form name and headers, so field names and file types are chosen
   * where the parts are built.
   */
  @Multipart
  @POST("profile/update")
  suspend fun updateProfile(@Part files: List<MultipartBody.Part>): ResponseModel<User>

  @POST("profile/contacts/update")
  suspend fun updateContacts(@Body body: HashMap<String, Any>): BaseModel
}
