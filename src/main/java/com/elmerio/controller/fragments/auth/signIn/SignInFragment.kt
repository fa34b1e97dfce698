/*
 * Builds the sign-in screen. It styles the logo, texts and input backgrounds, chooses email or
 * mobile entry, and sets up buttons for the social providers listed in the stored app settings.
 * onViewCreated connects the tab switch, mobile submit, main submit button and auth switch to
 * small callback objects that hold this fragment, and gives the view model its resultCallback.
 * switchToEmailAuth and switchToMobileAuth store the chosen TabType in viewModel.authModel, clear
 * the input of the other mode and swap the tab styles. navigateToSocialLogin opens
 * LoginBySocialFragment with a "url_page" argument built from the provider name.
 */
package com.elmerio.controller.fragments.auth.signIn

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.auth.AuthResultCallback
import app.auth.SubmitCallback
import app.auth.SwitchTypeCallback
import app.click.ClickDispatcher
import databinding.FragmentSignInBinding
import drawables.DrawableUtils.createRoundedDrawable as createRoundedBackground
import app.payment.callbacks.TaggedClickListener
import app.storage.AppSettingStorage
import app.ui.clicks.DispatchingClickListener
import androidx.compose.ui.platform.j0 as dpToPx
import app.ui.handlers.ClickHandler
import app.ui.listeners.ClickListener
import androidx.compose.ui.platform.V0 as setInputTextStyle
import androidx.compose.ui.platform.V0 as setTextStyle
import androidx.compose.ui.platform.w0 as setVisible
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView

class SignInFragment : NewBaseFragment<ViewBinding, SignInViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    override fun getViewModelClass(): Class<SignInViewModel> =
        SignInViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val binding = DataBindingUtil.inflate<FragmentSignInBinding>(
            layoutInflater,
            R.layout.fragment_sign_in,
            null,
            false
        )
        binding.lifecycleOwner = this
        // The layout reads its texts from languageWords, and onStart takes the screen title from
        // the same object.
        binding.languageWords = languageWords
        return binding
    }

    override fun onStart() {
        // The title is the "login" entry of the header block. It is dispatched before
        // super.onStart runs.
        callback?.dispatch(FragmentFunctionType.SetTitle, languageWords.blocks.header["login"])
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as FragmentSignInBinding

        // The cast requires the layout to give ivStoreLogo the type RoundRectCornerImageView; any
        // other view type throws here.
        with(binding.ivStoreLogo as RoundRectCornerImageView) {
            withRound = dpToPx(38f)
            fullRound = true
            setImageResource(R.mipmap.ic_store_logo)
        }

        binding.tvWelcomeMessage.setTextStyle(1)
        binding.tvSubWelcome.setTextStyle(0)

        // The tab container and both input fields get rounded backgrounds with the same radius
        // argument, but the tab container uses a different stroke colour from the two inputs.
        with(binding.tabContainer){
            background = createRoundedBackground(
                cornerRadius = dpToPx(8f),
                strokeColor = 0xEEEEEEEE.toInt()
            )
        }

        with(binding.etEmail){
            background = createRoundedBackground(
                cornerRadius = dpToPx(8f),
                strokeColor = 0xFFF8F8F8.toInt()
            )
        }

        binding.etEmail.etInput.setInputTextStyle(0)

        with(binding.authMobileInput){
            background = createRoundedBackground(
                cornerRadius = dpToPx(8f),
                strokeColor = 0xFFF8F8F8.toInt()
            )
        }

        with(binding.viewAuthSwitch){
            // setVisible receives true unless authForced is exactly true, so a null authForced is
            // treated as not forced.
            setVisible(AppSettingsHolder.singletonAppData.authForced != true)
            setOnClickListener(DispatchingClickListener(this@SignInFragment, 7))
        }

        // Tab changes, mobile submit, the main submit button and the auth switch each go through
        // callback objects that hold this fragment; the numbers given to them are passed on
        // unchanged.
        binding.tabContainer.argOnSwitchType = SwitchTypeCallback(this)
        viewModel.resultCallback = AuthResultCallback(this)
        handleAuthenticationMethod(binding)
        binding.authMobileInput.argOnClickSubmit = SubmitCallback(this)
        binding.btnAuthSubmit.setOnClickListener(ClickListener(this, 4))

        handleSocialProviders(binding)

    }

    /**
     * Chooses the starting tab. When both checks pass, it opens on mobile and keeps the email tab
     * enabled so the user can switch. Otherwise it opens on email and disables the mobile tab.
     */
    private fun handleAuthenticationMethod(binding: FragmentSignInBinding) {
        // Mobile sign-in needs both the app flag and the store's auth setting
        if (AppSettingsHolder.instance.isAllowAuthViaMobile && (AppSettingStorage.getInstance()
                .getAppSetting(requireContext()).auth?.mobileAllowed == true)
        ) {
            switchToMobileAuth()
            binding.tabContainer.emailView.isEnabled = true
        } else {
            switchToEmailAuth()
            binding.tabContainer.mobileView.isEnabled = false
        }
    }

    /**
     * Only "apple", "google" and "facebook" are handled. Other names in the list are ignored, and
     * a provider missing from the list leaves its button untouched. Each button that is found gets
     * setVisible(false) and a listener that carries the provider name. A null or empty list
     * instead calls setVisible(true) on socialContainer.
     */
    private fun handleSocialProviders(binding: FragmentSignInBinding) {
        val settingStorage = AppSettingStorage()
        val authProviders = settingStorage.getAppSetting(requireContext()).providers
        if (!authProviders.isNullOrEmpty()) {
            var provider =
                authProviders.find { it == "apple" }
            if (provider != null) {
                with(binding.btnApple) {
                    setVisible(false)
                    setOnClickListener(ClickHandler(this@SignInFragment, provider, 2))
                }
            }

            provider =
                authProviders.find { it == "google" }
            if (provider != null) {
                with(binding.btnGoogle) {
                    setVisible(false)
                    setOnClickListener(TaggedClickListener(this@SignInFragment, provider, 1))
                }
            }

            provider =
                authProviders.find { it == "facebook" }
            if (provider != null) {
                with(binding.btnFacebook) {
                    setVisible(false)
                    setOnClickListener(ClickDispatcher(this@SignInFragment, provider, 2))
                }
            }

        } else binding.socialContainer.setVisible(true)


    }

    /**
     * The provider name becomes the last path segment of the URL, so "google" gives a URL ending
     * in "/social-login/google". LoginBySocialFragment reads this back as urlPage and accepts a
     * token only from that origin.
     */
    fun navigateToSocialLogin(authProvider: String) {
        val bundle = Bundle().apply {
            putString("url_page", "https://platform.example/api/v1/auth/social-login/${authProvider}")
        }
        findNavController().navigate(R.id.action_signInFragment_to_loginBySocialFragment, bundle, null)
    }

    /**
     * Records Email as the auth type, empties the mobile field and makes email the active tab
     * style. If mobileEdit is null, nothing is cleared.
     */
    fun switchToEmailAuth() {
         viewModel.authModel.authType = TabContainer.TabType.Email

        val binding = binding as FragmentSignInBinding

        binding.authMobileInput.setVisible(true)
        binding.authMobileInput.mobileEdit?.setText("")

        binding.tabContainer.updateTabStyles(
            activeTab = binding.tabContainer.emailView,
            inactiveTab = binding.tabContainer.mobileView
        )

        binding.etEmail.setVisible(false)
    }

    /**
     * Records Mobile as the auth type, clears the email text and makes mobile the active tab
     * style. Because each switch empties the other mode's field, no old value carries over between
     * tabs.
     */
    fun switchToMobileAuth() {
         viewModel.authModel.authType = TabContainer.TabType.Mobile

        val binding = binding as FragmentSignInBinding

        binding.etEmail.setVisible(true)
        binding.etEmail.etInput.text?.clear()

        binding.tabContainer.updateTabStyles(
            activeTab = binding.tabContainer.mobileView,
            inactiveTab = binding.tabContainer.emailView
        )

        binding.authMobileInput.setVisible(false)
    }

}
