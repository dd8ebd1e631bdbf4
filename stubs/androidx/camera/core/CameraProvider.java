// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.core;

public interface CameraProvider {
    boolean hasCamera(CameraSelector cameraSelector);
}
