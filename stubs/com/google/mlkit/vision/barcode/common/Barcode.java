// Stand-in for ML Kit barcode scanning (com.google.mlkit), which no registry here serves at the version the code uses: a decoded barcode and the format constants.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_AZTEC = 4096;
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) { this.rawValue = rawValue; }

    public String getRawValue() { return rawValue; }
}
