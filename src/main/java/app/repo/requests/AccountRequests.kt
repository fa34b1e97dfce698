/*
 * Runs account sign-up and contact-verification calls chosen by an integer mode and reports each
 * one as a stream of Resource values on a LiveData. makeRequest emits an opening marker, then
 * whatever handelRequest produces, then a closing marker. handelRequest maps the mode to one
 * private call. Each call builds a HashMap of form fields with a builder helper and sends it
 * through the inherited api. Exceptions are handed to the inherited errorHandler together with the
 * mode, so failures carry the same tag as the markers.
 */
package app.repo.requests

import androidx.lifecycle.liveData
import app.api.AuthApi
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.model.enums.VerifiedMethod
import kotlinx.coroutines.Dispatchers
import app.network3.Resource
import java.util.HashMap

class AccountRequests : BaseRequests<AuthApi>(AuthApi::class.java) {

    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher while it is observed.
     * The mode is echoed in every emitted Resource. Arguments that the chosen mode does not use
     * are ignored, so mode 6 only reads email.
     */
    fun makeRequest(
        mode: Int,
        email: String = "",
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String,
        verifiedMethod: VerifiedMethod = VerifiedMethod.phone,
        firstName: String = "",
        lastName: String = "",
        resendType: ResendCodeType = ResendCodeType.sms
    ) = liveData(Dispatchers.IO) {
        // status 3 opens the request, 4 closes it
        emit(Resource(3, null, mode))
        val result = handelRequest(
            mode,
            email,
            phone,
            countryCode,
            countryKey,
            code,
            resendType,
            verifiedMethod,
            firstName,
            lastName
        )
        // The result is null when mode is outside 1..9 or when errorHandler returns null, and then
        // observers see only the two markers.
        if (result != null)
            emit(result)
        emit(Resource(4, null, mode))
    }

    private suspend fun handelRequest(
        mode: Int,
        email: String,
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String,
        resendType: ResendCodeType,
        verifiedMethod: VerifiedMethod,
        firstName: String,
        lastName: String
    ): Resource<BaseModel>? = try {
        val response: BaseModel? = when (mode) {
            // Modes 1 and 2 pass a null code and resend false, so the request carries only the
            // contact fields.
            1 -> sendPhoneVerification(phone, countryCode, countryKey, null, false, resendType)
            2 -> sendEmailVerification(email, null, false)
            // resend is false here, so resend_by is never added even though resendType is passed
            // along.
            3 -> verifyPhone(phone, countryCode, countryKey, code, false, resendType)
            4 -> verifyEmail(email, code, false)
            5 -> resendPhone(phone, countryCode, countryKey, resendType)
            6 -> resendEmail(email)
            7 -> verified(phone, countryCode, countryKey, code, verifiedMethod, email, firstName, lastName)
            // Modes 8 and 9 share one call, which branches on mode to pick phone or email.
            8, 9 -> updatePhoneOrEmail(mode, phone, countryCode, code, email)
            else -> null
        }
        // status 1 carries the loaded result
        response?.let { Resource(1, it, mode) }
    } catch (e: Exception) {
        // Any Exception raised while building the map or calling the api ends up here, tagged with
        // the same mode as the markers.
        errorHandler.handleError(e, mode)
    }

    /* ----------------- HELPERS ----------------- */

    private fun buildPhoneParams(
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String?,
        resend: Boolean,
        type: ResendCodeType
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["country_code"] = countryCode
        map["country_key"] = countryKey
        // The code key is only present when a code is given. resend_by holds the enum name, so
        // ResendCodeType.sms becomes "sms".
        code?.let { map["code"] = it }
        if (resend) map["resend_by"] = type.name
        return map
    }

    private fun buildEmailParams(
        email: String,
        code: String?,
        resend: Boolean
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["email"] = email
        code?.let { map["code"] = it }
        // Email resends always send "email" as resend_by, with no ResendCodeType involved.
        if (resend) map["resend_by"] = "email"
        return map
    }

    private fun buildVerifiedParams(
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String,
        verifiedMethod: VerifiedMethod,
        email: String?,
        firstName: String,
        lastName: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["country_code"] = countryCode
        map["country_key"] = countryKey
        map["code"] = code
        map["first_name"] = firstName
        map["last_name"] = lastName
        // isNullOrEmpty skips both null and "". Because makeRequest defaults email to "", mode 7
        // without an email sends no email key.
        if (!email.isNullOrEmpty()) {
            map["email"] = email
        }
        // verified_by holds the enum name, so VerifiedMethod.phone becomes "phone".
        map["verified_by"] = verifiedMethod.name
        return map
    }

    /* ----------------- API CALLS ----------------- */

    private suspend fun sendPhoneVerification(
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String?,
        resend: Boolean,
        type: ResendCodeType
    ): BaseModel {
        val map = buildPhoneParams(phone, countryCode, countryKey, code, resend, type)
        // The same sendVerification endpoint serves both channels, and the first argument selects
        // "mobile" here or "email" in the email variant.
        return api.sendVerification("mobile", map)
    }

    private suspend fun sendEmailVerification(
        email: String,
        code: String?,
        resend: Boolean
    ): BaseModel {
        val map = buildEmailParams(email, code, resend)
        return api.sendVerification("email", map)
    }

    private suspend fun verifyPhone(
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String,
        resend: Boolean,
        type: ResendCodeType
    ): BaseModel {
        val map = buildPhoneParams(phone, countryCode, countryKey, code, resend, type)
        return api.verify("mobile", map)
    }

    private suspend fun verifyEmail(
        email: String,
        code: String,
        resend: Boolean
    ): BaseModel {
        val map = buildEmailParams(email, code, resend)
        return api.verify("email", map)
    }

    private suspend fun resendPhone(
        phone: String,
        countryCode: String,
        countryKey: String,
        type: ResendCodeType
    ): BaseModel {
        // code is always null and resend is always true, so the map is phone, country_code,
        // country_key and resend_by.
        val map = buildPhoneParams(phone, countryCode, countryKey, null, true, type)
        return api.resendVerification(map)
    }

    private suspend fun resendEmail(email: String): BaseModel {
        val map = buildEmailParams(email, null, true)
        return api.resendVerification(map)
    }

    private suspend fun verified(
        phone: String,
        countryCode: String,
        countryKey: String,
        code: String,
        verifiedMethod: VerifiedMethod,
        email: String?,
        firstName: String,
        lastName: String
    ): BaseModel {
        val map = buildVerifiedParams(phone, countryCode, countryKey, code, verifiedMethod, email, firstName, lastName)
        return api.register(map)
    }

    private suspend fun updatePhoneOrEmail(
        mode: Int,
        phone: String,
        countryCode: String,
        code: String,
        email: String
    ): BaseModel {
        // Mode 8 gives {type=phone, phone, country_code, code}. Mode 9 gives {type=email, email,
        // code}. countryKey is sent in neither.
        val action = if (mode == 8) "phone" else "email"
        val map = HashMap<String, Any>()
        map["type"] = action
        map[action] = if (mode == 8) phone else email
        if (mode == 8) map["country_code"] = countryCode
        map["code"] = code
        return api.updateContacts(map)
    }
}
