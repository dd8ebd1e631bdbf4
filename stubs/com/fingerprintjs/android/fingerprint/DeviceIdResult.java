// Stand-in for FingerprintJS Android's DeviceIdResult, which no registry here serves.
package com.fingerprintjs.android.fingerprint;

public class DeviceIdResult {
    private final String deviceId;

    public DeviceIdResult(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
