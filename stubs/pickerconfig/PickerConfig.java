// Stand-in for the image picker's Config (com.github.nguyenhoanglam:ImagePicker, not served here; the code
// names it pickerconfig.PickerConfig). The stand-in picker honours multipleMode, showVideo and requestCode;
// the other options shape the real picker's own screens, which the stand-in does not have.
package pickerconfig;

public final class PickerConfig {
    public static final int DEFAULT_REQUEST_CODE = 100;

    public boolean folderMode;
    public boolean showCamera;
    public boolean multipleMode;
    public boolean showVideo;
    public boolean alwaysShowDoneButton;
    public boolean cropEnabled;
    public boolean galleryEnabled = true;
    public boolean compressEnabled;
    public boolean returnResult;
    public int requestCode = DEFAULT_REQUEST_CODE;
}
