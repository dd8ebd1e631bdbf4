// Stand-in for richtextlib's UrlBitmapDownloader (io.square1.richtextlib), which no registry here serves: the
// interface through which a RichContentView asks the app to fetch an image.
package io.square1.richtextlib.spans;

import android.net.Uri;

public interface UrlBitmapDownloader {
    void downloadImage(RemoteBitmapSpan urlBitmapSpan, Uri image);
}
