/*
 * Gives typed access to the cell_multiple_chart_marker layout. It holds a tvDate TextView plus
 * three parallel sets of views told apart by the suffixes 0, 1 and 2; each set has a tvNAV
 * TextView, a vContentCompare LinearLayout and a vIndicator View. inflate builds the tree from the
 * layout and passes it to bind. bind resolves all ten children in a fixed order and constructs the
 * binding only when every one is found. The root LinearLayout is held privately and returned by
 * getRoot.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellMultipleChartMarkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNAV0;

    @NonNull
    public final TextView tvNAV1;

    @NonNull
    public final TextView tvNAV2;

    @NonNull
    public final LinearLayout vContentCompare0;

    @NonNull
    public final LinearLayout vContentCompare1;

    @NonNull
    public final LinearLayout vContentCompare2;

    @NonNull
    public final View vIndicator0;

    @NonNull
    public final View vIndicator1;

    @NonNull
    public final View vIndicator2;

    /**
     * The constructor only stores references. bind is its only caller and reaches it only after
     * all ten lookups have returned non-null views.
     */
    private CellMultipleChartMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvNAV0, @NonNull TextView tvNAV1, @NonNull TextView tvNAV2,
            @NonNull LinearLayout vContentCompare0, @NonNull LinearLayout vContentCompare1,
            @NonNull LinearLayout vContentCompare2, @NonNull View vIndicator0, @NonNull View vIndicator1,
            @NonNull View vIndicator2) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvNAV0 = tvNAV0;
        this.tvNAV1 = tvNAV1;
        this.tvNAV2 = tvNAV2;
        this.vContentCompare0 = vContentCompare0;
        this.vContentCompare1 = vContentCompare1;
        this.vContentCompare2 = vContentCompare2;
        this.vIndicator0 = vIndicator0;
        this.vIndicator1 = vIndicator1;
        this.vIndicator2 = vIndicator2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellMultipleChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellMultipleChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here stops inflate from attaching the root itself. Attaching, if requested, is
        // done by the addView call just below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.cell_multiple_chart_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellMultipleChartMarkerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so id holds the id of the failed lookup when
        // control breaks out of the labelled block. For example, with tvDate and tvNAV0 present
        // and tvNAV1 absent, the third lookup returns null and id still equals R.id.tvNAV1. The
        // exception then names tvNAV1, even if later views are also missing.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNAV0;
            TextView tvNAV0 = ViewBindings.findChildViewById(rootView, id);
            if (tvNAV0 == null) {
                break missingId;
            }

            id = R.id.tvNAV1;
            TextView tvNAV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNAV1 == null) {
                break missingId;
            }

            id = R.id.tvNAV2;
            TextView tvNAV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNAV2 == null) {
                break missingId;
            }

            id = R.id.vContentCompare0;
            LinearLayout vContentCompare0 = ViewBindings.findChildViewById(rootView, id);
            if (vContentCompare0 == null) {
                break missingId;
            }

            id = R.id.vContentCompare1;
            LinearLayout vContentCompare1 = ViewBindings.findChildViewById(rootView, id);
            if (vContentCompare1 == null) {
                break missingId;
            }

            id = R.id.vContentCompare2;
            LinearLayout vContentCompare2 = ViewBindings.findChildViewById(rootView, id);
            if (vContentCompare2 == null) {
                break missingId;
            }

            // The vIndicator fields are declared as plain View, so the layout may use any widget
            // type for them. The tvNAV and vContentCompare lookups require TextView and
            // LinearLayout and would fail with ClassCastException on another type.
            id = R.id.vIndicator0;
            View vIndicator0 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator0 == null) {
                break missingId;
            }

            id = R.id.vIndicator1;
            View vIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator1 == null) {
                break missingId;
            }

            id = R.id.vIndicator2;
            View vIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator2 == null) {
                break missingId;
            }

            return new CellMultipleChartMarkerBinding((LinearLayout) rootView, tvDate, tvNAV0, tvNAV1, tvNAV2,
                    vContentCompare0, vContentCompare1, vContentCompare2, vIndicator0, vIndicator1,
                    vIndicator2);
        }
        // Reached only through a break. getResourceName maps the stored integer id to a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
