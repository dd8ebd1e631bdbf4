// Stand-in for CameraX (androidx.camera), which no registry here serves: chooses a camera by the way its lens faces.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) { this.lensFacing = lensFacing; }

    public static final class Builder {
        private int lensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() { return new CameraSelector(lensFacing); }
    }
}
