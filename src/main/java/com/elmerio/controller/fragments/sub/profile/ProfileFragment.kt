/*
 * A profile editing screen. On first view creation it routes view-model results to ProfileCallback
 * and makes a first updateProfile call with type 1. Taps from the email, phone, picture, gender
 * and date fields all go through onClick, which opens the matching screen, picker or dialog. A
 * picked image is kept in imageFile and imageName, and the chosen gender is kept in the view
 * model. The Save menu button sends the names, image and date with type 2, and the view model
 * supplies the gender.
 */
package com.elmerio.controller.fragments.sub.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.DatePicker
import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import callbacks.ProfileCallback
import com.bumptech.glide.Glide
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioTextView
import androidx.core.content.ContextCompat
import databinding.FragmentProfileBinding
import drawables.DrawableUtils
import picker.ImagePickerBuilder
import pickermodel.PickedImage
import utils.AppUtils
import java.io.File
import java.util.Calendar
import java.util.Locale

class ProfileFragment : NewBaseFragment<FragmentProfileBinding, ProfileViewModel>(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    companion object {
    }

    /**
     * Null until the picker returns an image; whatever it holds is passed as is with the save
     * request.
     */
    @JvmField
    var imageFile: File? = null
    @JvmField
    var imageName: String? = null

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun inflateBinding(): FragmentProfileBinding {
        val binding = FragmentProfileBinding.inflate(layoutInflater, null, false)
        binding.callback = this
        binding.languageWords = languageWords
        return binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code the image picker is started with
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first picked image is used. Its path and name are kept for the save
            // request, and its preview is loaded into ivUserImage.
            data.getParcelableArrayListExtra<PickedImage?>("ImagePickerImages")?.let {
                it.firstOrNull()?.let {
                    imageFile = File(it.path)
                    imageName = it.name
                    Glide.with(requireContext()).load(it.path).into(binding.ivUserImage)
                }
            }
        }
        // The superclass gets every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        val curBinding = binding
        when (view) {
            // The email label and its description lead to the same screen. The title joins the
            // "edit" word and the field word with a space, and is_update_phone tells the screen
            // which field it edits; the phone branch below sends true.
            curBinding.emailStatusTv, curBinding.emailDescTv -> {
                val title = "${AppUtils.getWord(languageWords.common.elements, "edit")} ${AppUtils.getWord(languageWords.common.elements, "email")}"
                AppUtils.navigateToUpdateUserInfo(this@ProfileFragment, Bundle().apply {
                    putString("the_title", title)
                    putBoolean("is_update_phone", false)
                })
            }

            curBinding.mobileStatusTv, curBinding.phoneDescTv -> {
                val title = "${AppUtils.getWord(languageWords.common.elements, "edit")} ${AppUtils.getWord(languageWords.common.elements, "mobile")}"
                AppUtils.navigateToUpdateUserInfo(this@ProfileFragment, Bundle().apply {
                    putString("the_title", title)
                    putBoolean("is_update_phone", true)
                })
            }

            curBinding.editIcon, curBinding.ivUserImage -> {
                // The picker options are set before applyConfig. The result mode and request code
                // 101 are set afterwards, and 101 is the value onActivityResult checks for.
                val imagePicker = ImagePickerBuilder(this)
                imagePicker.config.apply {
                    multipleMode = false
                    folderMode = false
                    showCamera = true
                }
                imagePicker.applyConfig()
                imagePicker.config.apply {
                    returnResult = true
                    requestCode = 101
                }
                imagePicker.start()
            }

            curBinding.genderTv -> {
                // The dialog opens with the view model's current gender checked. Its callback
                // stores the new choice back in the view model, where updateProfile picks it up as
                // the default gender, and shows the matching translated word.
                val genderBottomSheet = SelectGenderDialog(viewModel.genderType) { selectedGender ->
                    viewModel.genderType = selectedGender
                    binding.genderTv.text =
                        if (selectedGender == User.GenderType.male)
                            AppUtils.getWord(languageWords.pages.profile, "male") else
                            AppUtils.getWord(languageWords.pages.profile, "female")
                }
                genderBottomSheet.show(childFragmentManager, "SelectGenderBottomSheetFragment")
            }

            curBinding.dateTv -> {
                // The picker opens on today's date. maxDate set to now keeps future dates from
                // being chosen.
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    curBinding.dateTv.context,
                    R.style.DialogTheme,
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
        val inflater = requireActivity().layoutInflater
        // The save item's action view is replaced by a text view, so the label can use the
        // translated "save" word and the app's icon color.
        val customButton: View = inflater.inflate(R.layout.text_menu_view, null)
        customButton.findViewById<ElmerioTextView>(R.id.menu_title).apply {
            text = AppUtils.getWord(languageWords.common.elements, "save")
            isClickable = true
            setTextColor(AppSettingsHolder.instance.iconColor)
            includeFontPadding = false
            setOnClickListener {
                binding.run {
                    // Save sends type 2 with the current text of the name fields and the date
                    // field, plus the picked image, which is null if none was chosen. Gender is
                    // left out, so it defaults to viewModel.genderType.
                    viewModel.updateProfile(
                        2,
                        viewLifecycleOwner,
                        firstNameView.text.toString(),
                        lastNameView.text.toString(),
                        imageName,
                        imageFile,
                        dateTv.text.toString()
                    )
                }
            }
        }
        menu.findItem(R.id.menu_save).actionView = customButton
    }

    override fun onFirstViewCreated() {
        // onResult has to be set before the call below, or that call's results would find no
        // receiver.
        viewModel.onResult = ProfileCallback(this)
        // Type 1 is sent with every other field at its default: empty names and date, an empty
        // image name and no file.
        viewModel.updateProfile(1, this@ProfileFragment.viewLifecycleOwner)
        val curBinding = binding
        curBinding.run {
            ivUserImage.setOnClickListener(this@ProfileFragment)

            val cornersRadius = b2_2.j0(ivUserImage, 6f)
            // A single stroke drawable is built and assigned as the background of every field row
            // below.
            val stroke = DrawableUtils.createRoundedDrawable(
                strokeColor = ContextCompat.getColor(requireContext(), R.color.lighter_border)
            )
            stroke.cornerRadii = b2_2.H(cornersRadius, cornersRadius, cornersRadius, cornersRadius)

            emailDescTv.setOnClickListener(this@ProfileFragment)

            firstNameLl.background = stroke

            lastnameLl.background = stroke

            emailStatusTv.background = stroke
            emailStatusTv.setOnClickListener(this@ProfileFragment)

            dateTv.background = stroke
            dateTv.setOnClickListener(this@ProfileFragment)

            genderTv.background = stroke
            genderTv.setOnClickListener(this@ProfileFragment)

            mobileStatusTv.background = stroke
            mobileStatusTv.setOnClickListener(this@ProfileFragment)

            // Arabic gets one icon and every other language gets another; the email label below
            // uses the same pair.
            phoneLl.text = if (Locale.getDefault().language == "ar") {
                AppUtils.iconText(60005)
            } else {
                AppUtils.iconText(60008)
            }
            phoneDescTv.setOnClickListener(this@ProfileFragment)

            emailLabelTv.text = if (Locale.getDefault().language == "ar") {
                AppUtils.iconText(60005)
            } else {
                AppUtils.iconText(60008)
            }

            val iconColor = b2_2.N()
            val iconRadius = b2_2.j0(editIcon, 12.5f)
            val borderColor = ContextCompat.getColor(editIcon.context, R.color.lighter_border)
            val iconBackground = b_2.d(0, b2_2.i0(editIcon, 1.0f), borderColor, iconRadius)
            // The fill color is applied only when it is nonzero; otherwise the background keeps
            // the fill it was created with.
            if (iconColor != 0) {
                iconBackground.setColor(ColorStateList.valueOf(iconColor))
            }
            editIcon.background = iconBackground
            editIcon.text = AppUtils.iconText(60304)
            editIcon.setOnClickListener(this@ProfileFragment)
        }
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // The month is passed exactly as DatePicker reports it, which counts January as 0.
        binding.dateTv.text = AppUtils.formatDate(year, month, day)
    }
}
