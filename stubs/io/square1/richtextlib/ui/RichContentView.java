// Stand-in for richtextlib's RichContentView (io.square1.richtextlib), which no registry here serves: a view holding its
// Appearance in the field mAppearance, which the app reads by reflection, and the downloader for its images.
package io.square1.richtextlib.ui;

import android.widget.TextView;
import io.square1.richtextlib.v2.content.RichTextDocumentElement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.square1.richtextlib.spans.UrlBitmapDownloader;

public class RichContentView extends FrameLayout {
    private final Appearance mAppearance = new Appearance();
    private UrlBitmapDownloader mDownloader;

    public RichContentView(Context context) {
        super(context);
    }

    public RichContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlBitmapDownloader(UrlBitmapDownloader downloader) {
        mDownloader = downloader;
    }

    private RichTextDocumentElement mText;

    public RichTextDocumentElement getText() {
        return mText;
    }

    /** Shows the document's text in a TextView of its own. */
    public void setText(RichTextDocumentElement element) {
        mText = element;
        removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText(element.getText());
        addView(textView);
    }
}
