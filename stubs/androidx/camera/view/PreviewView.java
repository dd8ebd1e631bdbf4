// Stand-in for CameraX (androidx.camera), which no registry here serves: the view that shows the preview; here it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {};
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();

    public PreviewView(Context context) { super(context); }

    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Preview.SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

    public MeteringPointFactory getMeteringPointFactory() { return meteringPointFactory; }
}
