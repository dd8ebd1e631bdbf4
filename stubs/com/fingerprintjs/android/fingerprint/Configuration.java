// Stand-in for FingerprintJS Android's Configuration, which no registry here serves: holds the algorithm version.
package com.fingerprintjs.android.fingerprint;

public class Configuration {
    public final int version;

    public Configuration(int version) {
        this.version = version;
    }
}
