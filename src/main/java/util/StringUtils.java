/*
 * Static-only helpers; the private constructor stops any instance being made. join just forwards
 * to concat, and trim uses Kotlin's trim, which drops whitespace at both ends.
 */
package util;

import kotlin.text.StringsKt;

/**
 * The string joins and trims that the bindings, the mapper and the click handlers call. A null
 * part reads as "null", as in a Java string concatenation.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        // For example, concat(3, null) gives "3null".
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
