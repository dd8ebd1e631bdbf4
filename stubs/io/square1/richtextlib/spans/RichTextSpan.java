// Stand-in for richtextlib's RichTextSpan (io.square1.richtextlib), which no registry here serves: a span that can be
// parcelled and is told when its view is set and attached.
package io.square1.richtextlib.spans;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import io.square1.richtextlib.ui.RichContentView;
import io.square1.richtextlib.ui.RichContentViewDisplay;

public interface RichTextSpan extends Parcelable, View.OnAttachStateChangeListener {
    int getType();

    void readFromParcel(Parcel src);

    void onSpannedSetToView(RichContentView view);

    void onAttachedToWindow(RichContentViewDisplay view);

    void onDetachedFromWindow(RichContentViewDisplay view);
}
