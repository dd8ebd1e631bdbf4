// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.core;

import android.net.Uri;
import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    ImageCapture() {}

    /** With no camera bound, every capture fails. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera")));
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
