// Stand-in for CameraX (androidx.camera), which no registry here serves: what is known of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
