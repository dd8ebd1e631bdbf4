/*
 * Binds the stock_price_range_fragment layout, whose root is a ConstraintLayout, and exposes its
 * ten children: two ImageViews, five TextViews, a RelativeLayout, a LinearLayout and a plain View.
 * inflate builds the view tree and hands it to bind, which resolves every child by ID and only
 * then calls the private constructor; if any ID is absent, bind throws NullPointerException
 * instead of returning a partial binding. All fields are final and set once.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPriceRangeFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers can use ConstraintLayout methods on
     * the root without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCaretRange;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvHigh;

    @NonNull
    public final TextView tvLow;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvSection;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final RelativeLayout vRange;

    @NonNull
    public final LinearLayout vThumb;

    /**
     * Declared as a plain View, so any view class under the vTrack ID is accepted and this lookup
     * cannot fail with ClassCastException, unlike the typed fields above.
     */
    @NonNull
    public final View vTrack;

    /**
     * Private; bind is the only caller and passes each view only after its null check.
     */
    private StockPriceRangeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCaretRange, @NonNull ImageView ivThumb, @NonNull TextView tvHigh,
            @NonNull TextView tvLow, @NonNull TextView tvRange, @NonNull TextView tvSection,
            @NonNull TextView tvValue, @NonNull RelativeLayout vRange,
            @NonNull LinearLayout vThumb, @NonNull View vTrack) {
        this.rootView = rootView;
        this.ivCaretRange = ivCaretRange;
        this.ivThumb = ivThumb;
        this.tvHigh = tvHigh;
        this.tvLow = tvLow;
        this.tvRange = tvRange;
        this.tvSection = tvSection;
        this.tvValue = tvValue;
        this.vRange = vRange;
        this.vThumb = vThumb;
        this.vTrack = vTrack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPriceRangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPriceRangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the ConstraintLayout root that bind expects;
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.stock_price_range_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPriceRangeFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported.
        int id;
        // Each lookup sets id before searching, so a break leaves the failing ID behind for the
        // message after the block.
        missingId: {
            // Lookups run alphabetically from ivCaretRange to vTrack; with tvLow and vThumb both
            // missing, the walk breaks at tvLow and the exception names only that one.
            id = R.id.ivCaretRange;
            ImageView ivCaretRange = ViewBindings.findChildViewById(rootView, id);
            if (ivCaretRange == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tvHigh;
            TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh == null) {
                break missingId;
            }

            id = R.id.tvLow;
            TextView tvLow = ViewBindings.findChildViewById(rootView, id);
            if (tvLow == null) {
                break missingId;
            }

            id = R.id.tvRange;
            TextView tvRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRange == null) {
                break missingId;
            }

            id = R.id.tvSection;
            TextView tvSection = ViewBindings.findChildViewById(rootView, id);
            if (tvSection == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vRange;
            RelativeLayout vRange = ViewBindings.findChildViewById(rootView, id);
            if (vRange == null) {
                break missingId;
            }

            id = R.id.vThumb;
            LinearLayout vThumb = ViewBindings.findChildViewById(rootView, id);
            if (vThumb == null) {
                break missingId;
            }

            id = R.id.vTrack;
            View vTrack = ViewBindings.findChildViewById(rootView, id);
            if (vTrack == null) {
                break missingId;
            }

            // The ConstraintLayout cast is checked only after all ten children are found, and
            // throws ClassCastException if the layout root is another type.
            return new StockPriceRangeFragmentBinding((ConstraintLayout) rootView, ivCaretRange,
                    ivThumb, tvHigh, tvLow, tvRange, tvSection, tvValue, vRange, vThumb, vTrack);
        }
        // The name comes in package:type/entry form, such as one ending in id/tvLow, so the
        // message tells which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
