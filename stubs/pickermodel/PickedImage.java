// Stand-in for the image picker's Image (com.github.nguyenhoanglam:ImagePicker, not served here; the code names
// it pickermodel.PickedImage): one picked image, copied to a file the app can read.
package pickermodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickedImage implements Parcelable {
    private final String name;
    private final String path;
    private final String uri;

    public PickedImage(String name, String path, String uri) {
        this.name = name;
        this.path = path;
        this.uri = uri;
    }

    /** The file name the image had where it was picked. */
    public String getName() {
        return name;
    }

    /** The path of the app-readable copy. */
    public String getPath() {
        return path;
    }

    /** The content uri it was picked from. */
    public String getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(uri);
    }

    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };
}
