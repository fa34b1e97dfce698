/*
 * Sends profile updates through SettingsViewModel2 and hands each Resource it emits to onResult
 * while the given lifecycle owner is active. genderType holds the screen's current choice and also
 * serves as the default gender argument.
 */
package com.elmerio.controller.fragments.sub.profile

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.network3.Resource
import app.repo.requests.SettingsViewModel2
import java.io.File

class ProfileViewModel : BaseViewModel() {

    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null
    var genderType = User.GenderType.male

    fun updateProfile(
        userType: Int,
        viewLifecycleOwner: LifecycleOwner,
        firstName: String = "",
        lastName: String = "",
        imageName: String? = "",
        imageFile: File? = null,
        birthDay: String = "",
        genderType: User.GenderType = this.genderType
    ) {
        // A new SettingsViewModel2 is made for each call. Its results are observed only for the
        // given lifecycle owner and are dropped when onResult is null.
        SettingsViewModel2()
            .updateProfile(
                userType, firstName, lastName,
                imageName, imageFile, birthDay,
                genderType
            )
            .observe(viewLifecycleOwner) { onResult?.invoke(it) }

    }

}
