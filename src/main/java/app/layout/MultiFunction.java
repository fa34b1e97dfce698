/*
 * Fifteen shared instances of one class, each told apart by its kind value, act as small callbacks
 * for several unrelated interfaces. apply turns an event record into bytes, a cursor into a list
 * of event contexts, a row check or one joined blob, or a timeout into an exception. extract names
 * the device type, and a returns a value chosen by kind. then always returns -1 and filter leaves
 * text unchanged. Each method reads only the kind and its argument, so the shared instances hold
 * no other state; the static fields pair kinds 0 to 7 with apply, 8 with extract and 9 to 15 with
 * a.
 */
package app.layout;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import messaging.BroadcastProcessor;
import messaging.RecordEncoding;
import persistence.EventStore;
import platforminfo.VersionComponent;
import reporting.EventRecord;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import runtime.DefaultEventContext;
import runtime.EventContext;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class MultiFunction
implements VisualTransformation,
EventStore.Function,
VersionComponent.VersionExtractor,
Continuation,
Transformer,
lf_2.b_2 {
    public static final MultiFunction CURSOR_TO_MODELS;
    public static final MultiFunction CURSOR_TO_BLOB;
    public static final MultiFunction HAS_ROWS;
    public static final MultiFunction TIMEOUT_OPEN_DB;
    public static final MultiFunction TIMEOUT_LOCK;
    public static final MultiFunction CONCAT_BLOBS;
    public static final MultiFunction SERIALIZE;
    public static final MultiFunction DEVICE_TYPE;
    public static final MultiFunction SMARTLOOK_PROP_A;
    public static final MultiFunction SMARTLOOK_PROP_B;
    public static final MultiFunction SMARTLOOK_PROP_C;
    public static final MultiFunction SMARTLOOK_PROP_D;
    public static final MultiFunction SMARTLOOK_PROP_E;
    public static final MultiFunction SMARTLOOK_PROP_F;
    public static final MultiFunction SMARTLOOK_PROP_G;
    /**
     * Picks the branch in apply and a; any kind without a matching case takes that switch's
     * default.
     */
    public final int kind;
    @Override
    public final Object then(Task task) {
        Object lock = BroadcastProcessor.LOCK;
        return -1;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds with no case, including 0 and 7 from the static fields, take this default, so an
        // unlisted kind treats its argument as an event record and encodes it.
        switch (this.kind) {
            default: {
                EventRecord record = (EventRecord)object;
                Objects.requireNonNull(record);
                ProtobufEncoder encoder = RecordEncoding.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, byteArrayOutputStream);
                }
                catch (IOException iOException) {
                    // ignored; whatever was written so far is returned
                }
                return byteArrayOutputStream.toByteArray();
            }
            case 2: {
                Throwable throwable = (Throwable)object;
                Encoding encoding = EventStore.ENCODING;
                // Always throws; the throwable passed in becomes the cause, so the original
                // timeout stays attached.
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            case 3: {
                Throwable throwable = (Throwable)object;
                Encoding encoding = EventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            }
            case 4: {
                Cursor cursor = (Cursor)object;
                Encoding encoding = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                // Walks forward from the cursor's current position to the end, so a fresh cursor
                // yields every row and one already advanced yields only the rest. Columns 1, 2 and
                // 3 hold the name, numeric priority and Base64 extras; a null extras column stays
                // null rather than becoming an empty array, and flag 0 is Base64.DEFAULT.
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = EventContext.builder();
                    builder.setName(cursor.getString(1));
                    // The stored int is turned back into a Priority through PriorityMapping, so it
                    // must be a value that mapping knows.
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    ((DefaultEventContext.Builder)builder).priority = priority;
                    ((DefaultEventContext.Builder)builder).extras = cursor.getString(3) == null ? null : Base64.decode(cursor.getString(3), 0);
                    arrayList.add(((DefaultEventContext.Builder)builder).build());
                }
                return arrayList;
            }
            case 5: {
                Cursor cursor = (Cursor)object;
                Encoding encoding = EventStore.ENCODING;
                // Only the count is read, so the cursor position is left unchanged; an empty
                // result gives false.
                boolean hasRows = cursor.getCount() > 0;
                return hasRows;
            }
            case 6: {
                Cursor cursor = (Cursor)object;
                Encoding encoding = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // First pass collects every blob from column 0 and sums their lengths, so the
                // result can be allocated once at the exact size; for blobs of 3 and 5 bytes
                // totalLength is 8.
                while (cursor.moveToNext()) {
                    byte[] byArray = cursor.getBlob(0);
                    arrayList.add(byArray);
                    totalLength += byArray.length;
                }
                byte[] byArray = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); ++index) {
                    byte[] byArray2 = (byte[])arrayList.get(index);
                    // Each blob is copied at the running offset, so in the 3 and 5 byte example
                    // the second starts at offset 3; no rows give an empty array.
                    System.arraycopy(byArray2, 0, byArray, offset, byArray2.length);
                    offset += byArray2.length;
                }
                return byArray;
            }
        }
    }

    public final TransformedText filter(AnnotatedString text) {
        // The identity offset mapping keeps cursor positions one to one between the original and
        // shown text.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }

    @Override
    public final String extract(Object object) {
        Context context = (Context)object;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in a fixed order and the first match wins, so a device reporting both the
        // television and watch features is named tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The automotive check needs API 23 and the embedded check API 26; on older releases those
        // features are skipped and the method can fall through to the empty string.
        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        // Returned when none of the four features is reported.
        return "";
    }

    @Override
    public final String a() {
        // Kinds 9 and 15 from the static fields take the default; kind 10 has no body and falls to
        // the call after the switch.
        switch (this.kind) {
            default: {
                return SmartlookBase.G();
            }
            case 14: {
                return SmartlookBase.Z();
            }
            case 13: {
                return SmartlookBase.B();
            }
            case 12: {
                return SmartlookBase.n();
            }
            case 11: {
                return Smartlook.I0();
            }
            case 10: 
        }
        return ob_2.o();
    }

    /**
     * Public, so kinds beyond the static fields, such as 1, can be created; those take each
     * switch's default.
     */
    public MultiFunction(int kind) {
        this.kind = kind;
    }

    static {
        // Each static field gets a distinct kind, and none uses kind 1.
        SMARTLOOK_PROP_A = new MultiFunction(9);
        SMARTLOOK_PROP_B = new MultiFunction(10);
        SMARTLOOK_PROP_C = new MultiFunction(11);
        SMARTLOOK_PROP_D = new MultiFunction(12);
        SMARTLOOK_PROP_E = new MultiFunction(13);
        SMARTLOOK_PROP_F = new MultiFunction(14);
        SMARTLOOK_PROP_G = new MultiFunction(15);
        DEVICE_TYPE = new MultiFunction(8);
        SERIALIZE = new MultiFunction(7);
        CONCAT_BLOBS = new MultiFunction(6);
        HAS_ROWS = new MultiFunction(5);
        CURSOR_TO_BLOB = new MultiFunction(4);
        TIMEOUT_LOCK = new MultiFunction(3);
        TIMEOUT_OPEN_DB = new MultiFunction(2);
        CURSOR_TO_MODELS = new MultiFunction(0);
    }
}
