// Stand-in for CameraX (androidx.camera), which no registry here serves: an analysis use case; with no camera here, no frame reaches its analyzer.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {}

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }

        public Builder setTargetRotation(int rotation) { return this; }

        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
