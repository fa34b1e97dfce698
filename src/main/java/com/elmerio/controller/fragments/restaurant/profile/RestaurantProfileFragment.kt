/*
 * Shows and edits the restaurant user's profile: first and last name, avatar, email and phone. On
 * first view creation it asks the server for the profile and also fills the form from the locally
 * stored user, and bindUser both fills the form and saves the user back to local storage. Tapping
 * the phone or email field, or the menu action, opens EditUserInformationSheetBottomFragment,
 * whose onUpdated hook reloads the profile. Tapping the avatar starts an image picker with request
 * code 101, and onActivityResult previews the picked image and keeps its file and name for the
 * later upload.
 */
package com.elmerio.controller.fragments.restaurant.profile

import utils.AppUtils
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import com.bumptech.glide.Glide
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import app.databinding.FormBinding
import databinding.FragmentRestaurantProfileBinding
import pickermodel.PickedImage
import picker.ImagePickerBuilder
import java.io.File
import app.repo.requests.SettingsViewModel2
import app.observers.ObserverCallback
import app.storage.UserProvider
import androidx.viewbinding.ViewBinding

class RestaurantProfileFragment : NewBaseFragment<ViewBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Both stay null until an image is picked, and a new pick replaces the previous one.
     */
    @JvmField
    var selectedImageFile: File? = null
    @JvmField
    var selectedImageName: String? = null

    override fun inflateBinding(): ViewBinding {
        return FragmentRestaurantProfileBinding.inflate(layoutInflater).also { binding ->
            binding.fragment = this@RestaurantProfileFragment
            binding.languageWords = languageWords
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Only the first picked image is used. A null or empty list, a cancelled picker or any other
     * request code leaves the earlier selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val images = data.getParcelableArrayListExtra<PickedImage>("ImagePickerImages")
            val selectedImage = images.orEmpty().firstOrNull()
            selectedImage?.let {
                selectedImageFile = File(it.path)
                selectedImageName = it.name
                Glide.with(requireContext()).load(it.path).into((binding as FormBinding).thumbnailView)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // The view ids decide the action; a null view matches none of the checks, so the click is
        // ignored.
        val isPhoneEdit = v?.id == (binding as FormBinding).imageView.id
        val isEmailEdit = v?.id == (binding as FormBinding).titleView.id
        val isImageClick = v?.id == (binding as FormBinding).iconView.id || v?.id == (binding as FormBinding).thumbnailView.id
        if (isPhoneEdit) {
            openEditSheet(isPhone = true)
        } else if (isEmailEdit) {
            openEditSheet(isPhone = false)
        } else if (isImageClick) {
            // The picker allows one image from the gallery only, with no camera and no folder
            // view. Its request code 101 is the value that onActivityResult checks for.
            val builder = ImagePickerBuilder(this)
            builder.config.apply {
                folderMode = false
                showCamera = false
                multipleMode = false
            }
            builder.applyConfig()
            builder.config.apply {
                returnResult = true
                requestCode = 101
            }
            builder.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // With no context the menu is still inflated, but the save item keeps its default view.
        val ctx = context ?: return
        val item = menu.findItem(R.id.menu_save)
        // This view becomes the item's action view, so its own click listener handles taps, and it
        // opens the email sheet.
        val button = ElmerioIcons(ctx, null).apply {
            text = "\uea9d"
            gravity = Gravity.CENTER
            val padding16 = b2_2.i0(this, 16f)
            textSize = 20f
            setTextColor(AppSettingsHolder.getInstance().iconColor)
            setPadding(padding16, 0, padding16, 0)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener {
                openEditSheet(isPhone = false)
            }
        }
        item.actionView = button
    }

    override fun onFirstViewCreated() {
        // The request is only started here; the stored user bound at the end of this method fills
        // the form right away.
        refreshProfile()
        (binding as FormBinding).thumbnailView.apply {
            setOnClickListener(this@RestaurantProfileFragment)
            val radius = b2_2.j0(this, 8f)
            b2_2.Y0(this, radius, radius, radius, radius)
        }
        (binding as FormBinding).iconView.apply {
            setOnClickListener(this@RestaurantProfileFragment)
            val border = b2_2.i0(this, 1f)
            val color = b2_2.C(this, R.color.lighter_border)
            val bg = b2_2.N()
            val drawable = android.support.v4.media.b_2.d(0, border, color, b2_2.j0(this, 180f))
            // Only tint the fill when a background color is configured
            if (bg != 0) {
                drawable.setColor(ColorStateList.valueOf(bg))
            }
            background = drawable
        }
        (binding as FormBinding).titleView.setOnClickListener(this)
        (binding as FormBinding).imageView.setOnClickListener(this)
        // Saves the first and last names (with a newly picked avatar).
        (binding as FormBinding).footerView.text = AppUtils.getWord(languageWords.common.elements, "save")
        (binding as FormBinding).footerView.setOnClickListener(app.ui.clicks.ClickListener(this, 10))

        // If no user is stored, bindUser returns at once and the form stays empty.
        bindUser(UserProvider().getUser(requireContext()))
    }

    private fun refreshProfile() {
        // Uses type 1 with blank names, no image name and no file. Whatever user comes back is
        // bound and saved.
        uploadProfile(1, "", "", "", null)
    }

    /**
     * The arguments go to updateProfile in the same order they arrive, and the result is observed
     * with viewLifecycleOwner.
     */
    fun uploadProfile(
        type: Int,
        firstName: String,
        lastName: String,
        imageName: String?,
        file: File?
    ) {
        SettingsViewModel2().updateProfile(
            type,
            firstName,
            lastName,
            imageName,
            file
        ).observe(viewLifecycleOwner, ObserverCallback(this, 15))
    }

    /** Fills the form with [user], as after a profile load. */
    fun showUser(user: User?) = bindUser(user)

    /**
     * Each field is written only when its value is non-null, so a missing value leaves what the
     * form already shows. The user is saved locally even when every field is null.
     */
    private fun bindUser(user: User?) {
        user ?: return
        user.avatar?.let { url ->
            b2_2.E0((binding as FormBinding).thumbnailView, url, null, 2)
        }
        user.firstName?.let {
            (binding as FormBinding).inputField.setText(it)
        }
        user.lastName?.let {
            (binding as FormBinding).secondInputField.setText(it)
        }
        user.email?.let {
            (binding as FormBinding).titleView.setText(it)
        }
        // The number is held as a Long, so it shows without leading zeros.
        user.phone?.number?.let {
            (binding as FormBinding).imageView.setText(it.toString())
        }
        user.phone?.code?.let {
            (binding as FormBinding).labelView.setText(it)
        }
        UserProvider().saveUser(requireContext(), user)
    }

    /**
     * The sheet is shown only when fragmentManager is not null; otherwise nothing happens.
     */
    private fun openEditSheet(isPhone: Boolean) {
        val sheet = EditUserInformationSheetBottomFragment().apply {
            // Once the sheet reports an update, the profile is requested from the server again.
            onUpdated = { refreshProfile() }
            arguments = Bundle().apply {
                putBoolean("is_phone", isPhone)
            }
        }

        fragmentManager?.let {
            sheet.show(it, "EditUserInformationSheetBottomFragment")
        }
    }

    companion object
}
