// Stand-in for the CleverTap SDK (see CleverTapAPI): the real one tracks sessions from activity callbacks; nothing is
// tracked here.
package com.clevertap.android.sdk;

import android.app.Application;

public final class ActivityLifecycleCallback {
    public static synchronized void register(Application application) {
    }
}
