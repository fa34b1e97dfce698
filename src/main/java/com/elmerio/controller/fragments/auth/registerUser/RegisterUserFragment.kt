/*
 * A registration form that adapts itself to how the user authenticated. It reads an `AuthModel`
 * from the arguments and sets the view model's result handler. It then calls `b2_2.w0` with false
 * on the email field for mobile sign-in, or on the mobile field for email sign-in. The email hint
 * gets an "optional" suffix unless email is required, and the submit button is given to
 * `DispatchingClickListener` with 6.
 */
package com.elmerio.controller.fragments.auth.registerUser

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import app.ui.clicks.DispatchingClickListener
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AuthModel
import databinding.FragmentRegisterUserBinding
import app.register.callbacks.RegisterResponseHandler
import app.storage.AppSettingStorage

class RegisterUserFragment : NewBaseFragment<FragmentRegisterUserBinding, RegisterUserViewModel>() {
    /**
     * `as?` yields null for a missing value or one of another type, and the `when` below then does
     * nothing.
     */
    val authModel by lazy {
        arguments?.getSerializable("auth_model") as? AuthModel
    }

    override fun getViewModelClass(): Class<RegisterUserViewModel> =
        RegisterUserViewModel::class.java

    override fun inflateBinding(): FragmentRegisterUserBinding {
        val binding = FragmentRegisterUserBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RegisterUserFragment
        }
        binding.lang = languageWords
        return binding
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The handler is set before the submit button is wired, so results have somewhere to go.
        viewModel.onResult = RegisterResponseHandler(this)

        when (authModel?.authType) {
            TabContainer.TabType.Mobile -> b2_2.w0(binding.authEmail, false)
            TabContainer.TabType.Email -> b2_2.w0(binding.authMobile, false)
            else -> {}
        }

        // A null `auth` or a null `emailRequired` counts as not required because of `!= true`, so
        // the suffix is appended; only an explicit true appends "".
        binding.authEmail.apply {
            etInput.hint = languageWords.common.elements["email_placeholder"] +
                    (if (AppSettingStorage.getInstance().getAppSetting(context).auth?.emailRequired != true)
                        languageWords.common.elements["optional"] else "")
        }

        binding.submitButton.setOnClickListener(DispatchingClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
