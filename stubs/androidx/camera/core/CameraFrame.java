// Stand-in for CameraX (androidx.camera), which no registry here serves: what the device's camera sees. A device's
// camera can't be had here, so the camera looks at a picture: the image file that the system property
// brasaren.camera.picture names (none named: the camera sees nothing and gives no frame). Each frame is that
// picture as a YUV_420_888 image (full-size Y plane, half-size U and V planes), the format CameraX analyses.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import javax.imageio.ImageIO;

final class CameraFrame implements ImageProxy {
    static final String PICTURE_PROPERTY = "brasaren.camera.picture";

    private final YuvImage image;
    private final CountDownLatch closed = new CountDownLatch(1);

    private CameraFrame(YuvImage image) { this.image = image; }

    /** A frame of what the camera sees now, or null when the setting names no readable picture. */
    static CameraFrame take() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || path.isEmpty()) return null;
        try {
            BufferedImage picture = ImageIO.read(new File(path));
            return picture == null ? null : new CameraFrame(new YuvImage(picture, System.nanoTime()));
        } catch (IOException e) {
            return null;
        }
    }

    /** Waits until the analyzer has closed the frame, as CameraX does before it gives the next one. */
    void awaitClosed() throws InterruptedException { closed.await(); }

    @Override public Image getImage() { return image; }

    @Override public ImageInfo getImageInfo() { return () -> 0; }

    @Override public void close() { closed.countDown(); }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;

        YuvImage(BufferedImage picture, long timestamp) {
            width = picture.getWidth();
            height = picture.getHeight();
            this.timestamp = timestamp;
            int cw = (width + 1) / 2, ch = (height + 1) / 2;
            byte[] y = new byte[width * height], u = new byte[cw * ch], v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = picture.getRGB(col, row), r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
                    y[row * width + col] = (byte) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
                    if (row % 2 == 0 && col % 2 == 0) {
                        u[(row / 2) * cw + col / 2] = (byte) Math.round(-0.169 * r - 0.331 * g + 0.5 * b + 128);
                        v[(row / 2) * cw + col / 2] = (byte) Math.round(0.5 * r - 0.419 * g - 0.081 * b + 128);
                    }
                }
            }
            planes = new Plane[] { new YuvPlane(y, width), new YuvPlane(u, cw), new YuvPlane(v, cw) };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }

    private static final class YuvPlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data).asReadOnlyBuffer(); }
    }
}
