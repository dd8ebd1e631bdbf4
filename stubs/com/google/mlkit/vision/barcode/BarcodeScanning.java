// Stand-in for ML Kit barcode scanning (com.google.mlkit), which no registry here serves at the version the code uses: gives a
// scanner that hands the image's luminance (the Y plane of a YUV_420_888 camera frame) to ZXing core, which decodes the
// barcodes of the formats asked for (QR code, Aztec); an image without one yields no barcode.
package com.google.mlkit.vision.barcode;

import android.media.Image;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return image -> Tasks.forResult(decode(image, options));
    }

    private static List<Barcode> decode(InputImage input, BarcodeScannerOptions options) {
        Image image = input.getMediaImage();
        if (image == null) return Collections.emptyList();
        Image.Plane luminance = image.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int format : options.getFormats()) {
            if (format == Barcode.FORMAT_QR_CODE) formats.add(BarcodeFormat.QR_CODE);
            if (format == Barcode.FORMAT_AZTEC) formats.add(BarcodeFormat.AZTEC);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luminance.getRowStride(), image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false);
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
            return Collections.singletonList(new Barcode(text));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }
}
