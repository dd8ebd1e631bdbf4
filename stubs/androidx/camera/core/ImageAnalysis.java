// Stand-in for CameraX (androidx.camera), which no registry here serves: an analysis use case. While it is bound to
// the camera, its analyzer gets the camera's frames (CameraFrame) on the analyzer's executor, about ten a second,
// each after the one before is closed, as CameraX's keep-only-latest strategy gives them.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private static final long FRAME_INTERVAL_MS = 100;

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private volatile Thread frames;

    private ImageAnalysis() {}

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onStateAttached() {
        if (frames != null) return;
        Thread thread = new Thread(this::deliverFrames, "CameraX-analysis");
        thread.setDaemon(true);
        frames = thread;
        thread.start();
    }

    @Override
    public void onStateDetached() {
        Thread thread = frames;
        frames = null;
        if (thread != null) thread.interrupt();
    }

    /** Hands each frame to the analyzer until unbound, or until the camera sees nothing. */
    private void deliverFrames() {
        try {
            while (frames == Thread.currentThread()) {
                Analyzer analyzer = this.analyzer;
                Executor executor = this.executor;
                if (analyzer != null && executor != null) {
                    CameraFrame frame = CameraFrame.take();
                    if (frame == null) return;
                    executor.execute(() -> analyzer.analyze(frame));
                    frame.awaitClosed();
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // unbound
        }
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }

        public Builder setTargetRotation(int rotation) { return this; }

        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
