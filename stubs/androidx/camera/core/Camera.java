// Stand-in for CameraX (androidx.camera), which no registry here serves: the camera that a bind returns.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
