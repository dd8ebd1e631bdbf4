// Stand-in for FingerprintJS Android's Fingerprinter, which no registry here serves: the device id is the device's
// ANDROID_ID, as the library's own device id is when no GSF id is readable.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;
import android.provider.Settings;

public final class Fingerprinter {
    private final Context context;

    Fingerprinter(Context context, Configuration configuration) {
        this.context = context;
    }

    public void getDeviceId(Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onResult(new DeviceIdResult(androidId == null ? "" : androidId));
    }

    public interface Listener {
        void onResult(DeviceIdResult result);
    }
}
