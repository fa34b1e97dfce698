/*
 * Serves both profile requests, told apart by reqId. Loading and errors become callback
 * dispatches. A success carrying a User stores it and fills the form, and for reqId 2 alone it
 * also shows the server's message.
 */
package callbacks

import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.UserProvider
import com.bumptech.glide.Glide
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils

/**
 * The profile's answers: 1 the signed-in user, 2 the saved profile. Either fills the form with
 * the user and keeps the user; a save also shows the server's message.
 */
class ProfileCallback(private val fragment: ProfileFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            ResponseStatus.ERROR -> fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, resource.message)
            ResponseStatus.SUCCESS -> {
                val answer = resource.data as? ResponseModel<*>
                // Success data that is not a User ends here: nothing is stored, the form is
                // untouched, and no toast appears even for a save.
                val user = answer?.data as? User ?: return
                // Without a context the user is not stored, but the form is still filled.
                fragment.context?.let { UserProvider.instance.saveUser(it, user) }
                fragment.binding.apply {
                    firstNameView.setText(user.firstName)
                    lastNameView.setText(user.lastName)
                    emailDescTv.text = user.email
                    // A missing number clears the text, and a missing code adds nothing; code 20
                    // with number 100 shows 20100.
                    phoneDescTv.text = user.phone?.number?.let { number -> "${user.phone?.code.orEmpty()}$number" }
                    user.avatar?.let { Glide.with(ivUserImage).load(it).into(ivUserImage) }
                    // A null avatar, gender or birthday leaves the form's current value. A gender
                    // also sets viewModel.genderType, and its label is looked up by the enum name.
                    user.gender?.let { gender ->
                        fragment.viewModel.genderType = gender
                        genderTv.text = AppUtils.getWord(fragment.languageWords.pages.profile, gender.name)
                    }
                    user.birthday?.let { dateTv.text = it }
                }
                if (resource.reqId == 2) {
                    fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, answer.message)
                }
            }
        }
    }
}
