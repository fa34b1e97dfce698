/*
 * Declares a badge contract: return a list of package names, and apply a count to a component,
 * possibly throwing ShortcutBadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {

    List<String> getBadgedPackages();

    void applyBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

}
