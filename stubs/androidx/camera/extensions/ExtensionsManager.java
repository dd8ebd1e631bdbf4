// Stand-in for CameraX (androidx.camera), which no registry here serves: with no camera here, no
// extension is available.
package androidx.camera.extensions;

import android.content.Context;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Every extension is reported unavailable, and the enabled selector is the base one unchanged,
 * whereas CameraX throws IllegalArgumentException for a mode that is not supported.
 */
public final class ExtensionsManager {
    private static final ExtensionsManager INSTANCE = new ExtensionsManager();

    private ExtensionsManager() {}

    public static ListenableFuture<ExtensionsManager> getInstanceAsync(Context context, CameraProvider cameraProvider) {
        return new ListenableFuture<ExtensionsManager>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public ExtensionsManager get() { return INSTANCE; }
            @Override public ExtensionsManager get(long timeout, TimeUnit unit) { return INSTANCE; }
        };
    }

    public boolean isExtensionAvailable(CameraSelector baseCameraSelector, int mode) { return false; }

    public CameraSelector getExtensionEnabledCameraSelector(CameraSelector baseCameraSelector, int mode) {
        return baseCameraSelector;
    }
}
