// Stand-in for ShortcutBadgeException of the ShortcutBadger copy inside OneSignal (com.onesignal.shortcutbadger).
package com.onesignal.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }

    public ShortcutBadgeException(String message, Exception cause) {
        super(message, cause);
    }
}
