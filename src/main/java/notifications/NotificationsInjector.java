/*
 * Declares the single method through which a NotificationItemView receives its injected fields.
 */
package notifications;

import app.notifications.NotificationItemView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface NotificationsInjector {
    void injectNotificationItemView(NotificationItemView view);
}
