// Stand-in for the image picker's screen (com.github.nguyenhoanglam:ImagePicker, not served here). It asks the
// system's document picker for images (and videos when asked), copies each picked one to the app's cache, and
// returns them under ImagePickerBuilder.EXTRA_IMAGES. Needs a manifest entry to be started.
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import pickermodel.PickedImage;

public final class ImagePickerActivity extends Activity {
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_VIDEO = "video";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // Unlike the library, which lists the device's images on its own screen, this stub shows
        // no grid of its own: the system picker decides what is listed and how several items are
        // chosen.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<PickedImage> images = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            try {
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) images.add(copy(clip.getItemAt(i).getUri()));
                } else if (data.getData() != null) {
                    images.add(copy(data.getData()));
                }
            } catch (IOException e) {
                images.clear();
            }
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePickerBuilder.EXTRA_IMAGES, images));
        }
        finish();
    }

    /** Copies the picked content to cache/picked/<its name>, so the app gets a plain file. */
    private PickedImage copy(Uri uri) throws IOException {
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        }
        if (name == null) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "image";
        File dir = new File(getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return new PickedImage(name, file.getPath(), uri.toString());
    }
}
