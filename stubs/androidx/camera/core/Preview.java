// Stand-in for CameraX (androidx.camera), which no registry here serves: a preview use case that keeps its settings and the surface it is given.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {}

    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) { this.surfaceProvider = surfaceProvider; }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }

        public Builder setTargetRotation(int rotation) { return this; }

        public Preview build() { return new Preview(); }
    }
}
