// Stand-in for the image picker's builder (com.github.nguyenhoanglam:ImagePicker, not served here; the code names
// it picker.ImagePickerBuilder). start() opens ImagePickerActivity for a result with config.requestCode; the
// picked images come back under EXTRA_IMAGES as PickedImage objects.
package picker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import pickerconfig.PickerConfig;

public final class ImagePickerBuilder {
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    private final Fragment fragment;
    public final PickerConfig config = new PickerConfig();

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Puts back the defaults of the options the first settings don't cover; the caller sets them after. */
    public void applyConfig() {
        config.alwaysShowDoneButton = false;
        config.returnResult = false;
        config.requestCode = PickerConfig.DEFAULT_REQUEST_CODE;
    }

    public void start() {
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, config.multipleMode)
                .putExtra(ImagePickerActivity.EXTRA_VIDEO, config.showVideo);
        fragment.startActivityForResult(intent, config.requestCode);
    }
}
