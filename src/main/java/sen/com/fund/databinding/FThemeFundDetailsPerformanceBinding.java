package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.fund.R;

public final class FThemeFundDetailsPerformanceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flChart;

    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final TextView tvNAB;

    @NonNull
    public final TextView tvNABDate;

    @NonNull
    public final LinearLayout vNAB;

    /**
     * A custom view type from the base layout package; its lookup comes last in bind, and the
     * assignment from the generic lookup casts the found view to this class.
     */
    @NonNull
    public final TextToggleableSection vSectionCompany;

    private FThemeFundDetailsPerformanceBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flChart,
            @NonNull RecyclerView rvCompany,
            @NonNull TextView tvNAB,
            @NonNull TextView tvNABDate,
            @NonNull LinearLayout vNAB,
            @NonNull TextToggleableSection vSectionCompany
    ) {
        this.rootView = rootView;
        this.flChart = flChart;
        this.rvCompany = rvCompany;
        this.tvNAB = tvNAB;
        this.tvNABDate = tvNABDate;
        this.vNAB = vNAB;
        this.vSectionCompany = vSectionCompany;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FThemeFundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater){
        // Inflates with no parent, so no parent LayoutParams are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FThemeFundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent){
        // Passing parent lets the inflater build matching LayoutParams while attachToRoot stays
        // false; attaching is done by hand below, and attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.f_theme_fund_details_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FThemeFundDetailsPerformanceBinding.bind(root);
    }

    @NonNull
    public static FThemeFundDetailsPerformanceBinding bind(@NonNull View rootView){
        FrameLayout flChart;
        RecyclerView rvCompany;
        TextView tvNAB;
        TextView tvNABDate;
        LinearLayout vNAB;
        TextToggleableSection vSectionCompany;
        // Tracks the ID being resolved so the error names the first missing view; for example, if
        // tvNABDate is absent, flChart, rvCompany and tvNAB resolve first and the message names
        // tvNABDate.
        int id;
        missingId: {
            id = R.id.flChart;
            flChart = ViewBindings.findChildViewById(rootView, id);
            if (flChart == null) {
                break missingId;
            }
            id = R.id.rvCompany;
            rvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rvCompany == null) {
                break missingId;
            }
            id = R.id.tvNAB;
            tvNAB = ViewBindings.findChildViewById(rootView, id);
            if (tvNAB == null) {
                break missingId;
            }
            id = R.id.tvNABDate;
            tvNABDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNABDate == null) {
                break missingId;
            }
            id = R.id.vNAB;
            vNAB = ViewBindings.findChildViewById(rootView, id);
            if (vNAB == null) {
                break missingId;
            }
            id = R.id.vSectionCompany;
            vSectionCompany = ViewBindings.findChildViewById(rootView, id);
            if (vSectionCompany == null) {
                break missingId;
            }
            return new FThemeFundDetailsPerformanceBinding((LinearLayout) rootView, flChart, rvCompany, tvNAB, tvNABDate, vNAB, vSectionCompany);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
