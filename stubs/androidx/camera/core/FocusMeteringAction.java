// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.core;

public final class FocusMeteringAction {
    private final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) { this.point = point; }

    public MeteringPoint getPoint() { return point; }

    public static class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) { this.point = point; }

        public FocusMeteringAction build() { return new FocusMeteringAction(point); }
    }
}
