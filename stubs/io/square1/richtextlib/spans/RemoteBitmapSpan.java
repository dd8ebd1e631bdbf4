// Stand-in for richtextlib's RemoteBitmapSpan (io.square1.richtextlib), which no registry here serves: the image
// span that receives the fetched drawable.
package io.square1.richtextlib.spans;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface RemoteBitmapSpan {
    void updateBitmap(Context context, Drawable bitmap);
}
