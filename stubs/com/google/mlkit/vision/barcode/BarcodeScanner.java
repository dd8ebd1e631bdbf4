// Stand-in for ML Kit barcode scanning (com.google.mlkit), which no registry here serves at the version the code uses: a scanner.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);

    /** The stand-in holds nothing to release. */
    default void close() {}
}
