// Stand-in for CameraX (androidx.camera), which no registry here serves; only the members that the app calls.
// A device's camera can't be had here, so the camera looks at a picture: the image file that the system property
// brasaren.camera.picture names. A capture saves that picture to the output file; with none named, the camera sees
// nothing and the capture fails.
package androidx.camera.core;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    ImageCapture() {}

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            String picture = System.getProperty("brasaren.camera.picture");
            if (picture == null || picture.isEmpty()) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera"));
                return;
            }
            try {
                Files.copy(new File(picture).toPath(), options.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.getFile())));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Capture failed: " + e.getMessage()));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) { this.file = file; }

        public File getFile() { return file; }

        public static final class Builder {
            private final File file;

            public Builder(File file) { this.file = file; }

            public OutputFileOptions build() { return new OutputFileOptions(file); }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) { this.savedUri = savedUri; }

        public Uri getSavedUri() { return savedUri; }
    }

    public static final class Builder {
        public Builder setCaptureMode(int captureMode) { return this; }

        public Builder setTargetAspectRatio(int aspectRatio) { return this; }

        public Builder setJpegQuality(int jpegQuality) { return this; }

        public ImageCapture build() { return new ImageCapture(); }
    }
}
