// Stand-in for the CleverTap SDK, which no registry here serves: sends nothing, keeps events and the profile in memory.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps pushed events, the logged-in profile, the push token and the in-app suspension in memory;
 * getDefaultInstance always builds one shared instance, whereas CleverTap gives null when no
 * account credentials are set.
 */
public class CleverTapAPI {
    private static CleverTapAPI instance;
    public final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();
    public final Map<String, Object> profile = new HashMap<>();

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        events.add(new Pair<>(eventName, eventActions));
    }

    public void onUserLogin(Map<String, Object> profile) {
        this.profile.clear();
        this.profile.putAll(profile);
    }

    public String fcmToken;

    public void pushFcmRegistrationId(String token, boolean register) {
        fcmToken = register ? token : null;
    }

    public enum LogLevel { OFF, INFO, DEBUG, VERBOSE }

    public static LogLevel debugLevel = LogLevel.INFO;
    public static final List<Bundle> notifications = new ArrayList<>();
    public boolean inAppSuspended;

    public static void setDebugLevel(LogLevel level) {
        debugLevel = level;
    }

    public void suspendInAppNotifications() {
        inAppSuspended = true;
    }

    public void resumeInAppNotifications() {
        inAppSuspended = false;
    }

    // CleverTap marks its pushes with "wzrk_" keys.
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = false;
        if (extras != null) {
            for (String key : extras.keySet()) fromCleverTap |= key.startsWith("wzrk_");
        }
        return new NotificationInfo(fromCleverTap);
    }

    // Keeps the push instead of drawing it.
    public static void createNotification(Context context, Bundle extras) {
        notifications.add(extras);
    }
}
