// Stand-in for the CleverTap SDK (see CleverTapAPI): whether a push came from CleverTap.
package com.clevertap.android.sdk;

public final class NotificationInfo {
    public final boolean fromCleverTap;

    public NotificationInfo(boolean fromCleverTap) {
        this.fromCleverTap = fromCleverTap;
    }
}
