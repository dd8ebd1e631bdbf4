// Stand-in for CameraX (androidx.camera), which no registry here serves: what a camera use case shares.
package androidx.camera.core;

public abstract class UseCase {
    /** The camera provider tells the use case when it is bound to the camera. */
    public void onStateAttached() {}

    /** The camera provider tells the use case when it is unbound (also when its lifecycle is destroyed). */
    public void onStateDetached() {}
}
