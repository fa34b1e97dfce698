/*
 * Holds player settings in a string-keyed map and reports the extractor-stream flag, which is
 * false unless Boolean true is stored.
 */
package app.player;

import java.util.HashMap;

public final class PlayerSettings {

    public final HashMap<String, Object> values = new HashMap<>();

    public final synchronized boolean isUsingExtractorStream() {
        Object value = values.get("usingExtractorStream");
        return value instanceof Boolean && (boolean) value;
    }

}
