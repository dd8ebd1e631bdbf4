// Stand-in for CameraX (androidx.camera), which no registry here serves: a device with no camera;
// only the members that the app calls.
package androidx.camera.extensions;

public final class ExtensionMode {
    public static final int NONE = 0;
    public static final int HDR = 2;
    public static final int AUTO = 5;

    private ExtensionMode() {}
}
