// Stand-in for ML Kit barcode scanning (com.google.mlkit), which no registry here serves at the version the code uses: gives a scanner that has no decoder, so every image yields no barcode.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import java.util.Collections;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return image -> Tasks.forResult(Collections.<Barcode>emptyList());
    }
}
