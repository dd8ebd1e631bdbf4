/*
 * Adds bold and/or italic to text by merging its style bits into the paint's current typeface
 * during both measuring and drawing. Any style the chosen typeface cannot supply is faked on the
 * paint. It also travels through a Parcel: writeToParcel records a type tag via
 * DynamicParcelableCreator and then the style, which readFromParcel reads back. The
 * RichContentView lifecycle callbacks do nothing.
 */
package io.square1.richtextlib.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import io.square1.parcelable.DynamicParcelableCreator;
import io.square1.richtextlib.ui.RichContentView;
import io.square1.richtextlib.ui.RichContentViewDisplay;
import io.square1.richtextlib.util.UniqueId;

public class StyleSpan extends MetricAffectingSpan implements RichTextSpan {
    public final static int TYPE = UniqueId.getType();
    @Override
    public int getType() {
        return TYPE;
    }

    public static final Parcelable.Creator<StyleSpan> CREATOR = DynamicParcelableCreator.getInstance(StyleSpan.class);

    private int mStyle;

    public StyleSpan(int style) {
        mStyle = style;
    }
    public StyleSpan() {
    }

    public StyleSpan(Parcel src) {
        readFromParcel(src);
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        DynamicParcelableCreator.writeType(dest, this);
        // The style is stored offset by one and readFromParcel subtracts the offset again, so a
        // style of 0 is written as 1 and read back as 0.
        dest.writeInt(mStyle + 1);
    }

    @Override
    public void readFromParcel(Parcel src) {
        mStyle = (src.readInt() - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStyle() {
        return mStyle;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds, mStyle);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, mStyle);
    }

    private static void apply(Paint paint, int style) {
        int need;

        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Styles are combined with OR, so the span only adds bits. For example, an existing ITALIC
        // (2) plus a span style of BOLD (1) gives 3, BOLD_ITALIC. It never removes a style already
        // on the paint.
        need = oldStyle | style;

        Typeface tf;
        if (old == null) {
            tf = Typeface.defaultFromStyle(need);
        } else {
            tf = Typeface.create(old, need);
        }

        // Styles the typeface cannot provide are simulated on the paint
        int fake = need & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A skew of -0.25 slants the glyphs to imitate italic when the typeface has no real
            // italic form.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void onSpannedSetToView(RichContentView view) {  }
    @Override
    public void onAttachedToWindow(RichContentViewDisplay d) { }
    @Override
    public void onDetachedFromWindow(RichContentViewDisplay d) { }
    @Override
    public void onViewAttachedToWindow(View v) { }
    @Override
    public void onViewDetachedFromWindow(View v) { }

}
