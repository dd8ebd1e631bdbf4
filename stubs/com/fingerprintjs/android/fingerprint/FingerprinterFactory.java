// Stand-in for FingerprintJS Android's FingerprinterFactory, which no registry here serves.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;

public final class FingerprinterFactory {
    private static Fingerprinter instance;

    public static synchronized Fingerprinter getInstance(Context context, Configuration configuration) {
        if (instance == null) instance = new Fingerprinter(context.getApplicationContext(), configuration);
        return instance;
    }
}
