// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.core;

public class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
