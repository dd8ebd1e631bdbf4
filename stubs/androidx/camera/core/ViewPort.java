// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.core;

import android.util.Rational;

public final class ViewPort {
    private final Rational aspectRatio;
    private final int rotation;

    ViewPort(Rational aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    public Rational getAspectRatio() { return aspectRatio; }

    public int getRotation() { return rotation; }

    public static final class Builder {
        private final Rational aspectRatio;
        private final int rotation;

        public Builder(Rational aspectRatio, int rotation) {
            this.aspectRatio = aspectRatio;
            this.rotation = rotation;
        }

        public ViewPort build() { return new ViewPort(aspectRatio, rotation); }
    }
}
