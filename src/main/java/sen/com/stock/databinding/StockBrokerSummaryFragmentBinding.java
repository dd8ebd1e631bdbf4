/*
 * Binds the views of the stock_broker_summary_fragment layout to typed fields, so callers can
 * reach them without their own findViewById calls. Callers either give inflate a LayoutInflater,
 * which builds the view tree and passes its root to bind, or call bind on a tree they already
 * have. bind looks up each child by id in a fixed order. It stops at the first one missing and
 * throws with that id's resource name; otherwise it hands every view to the private constructor.
 * Every field is final and set once in that constructor, so a returned binding never changes.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

/**
 * ViewBinding for the {@code @layout/stock_broker_summary_fragment} layout:
 * one public field per id'd view, plus {@link #inflate} / {@link #bind}.
 *
 * <p>The root view is a {@link NestedScrollView} and is also exposed as the
 * {@code nsv} field.
 */
public final class StockBrokerSummaryFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills this from a cast of the given root rather than from a
     * search, so it is the identical object stored in nsv.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Button btnSeeAll;

    @NonNull
    public final ImageView ivInfoNet;

    @NonNull
    public final ImageView ivInfoOverview;

    @NonNull
    public final ImageView ivInfoRank;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwitchCompat swNet;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvLabelDateEnd;

    @NonNull
    public final TextView tvLabelDateStart;

    @NonNull
    public final TextView tvSectionOverview;

    @NonNull
    public final TextView tvSectionRank;

    @NonNull
    public final LinearLayout vDateEnd;

    @NonNull
    public final LinearLayout vDateStart;

    @NonNull
    public final TextView vRegulatorFooter;

    @NonNull
    public final HorizontalScrollView vSummary;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null;
     * rootView and nsv receive the same view.
     */
    private StockBrokerSummaryFragmentBinding(@NonNull NestedScrollView rootView,
                                              @NonNull Barrier barrier2,
                                              @NonNull Button btnSeeAll,
                                              @NonNull ImageView ivInfoNet,
                                              @NonNull ImageView ivInfoOverview,
                                              @NonNull ImageView ivInfoRank,
                                              @NonNull NestedScrollView nsv,
                                              @NonNull RecyclerView rvList,
                                              @NonNull SwitchCompat swNet,
                                              @NonNull TextView tvDateEnd,
                                              @NonNull TextView tvDateStart,
                                              @NonNull TextView tvLabelDateEnd,
                                              @NonNull TextView tvLabelDateStart,
                                              @NonNull TextView tvSectionOverview,
                                              @NonNull TextView tvSectionRank,
                                              @NonNull LinearLayout vDateEnd,
                                              @NonNull LinearLayout vDateStart,
                                              @NonNull TextView vRegulatorFooter,
                                              @NonNull HorizontalScrollView vSummary) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.btnSeeAll = btnSeeAll;
        this.ivInfoNet = ivInfoNet;
        this.ivInfoOverview = ivInfoOverview;
        this.ivInfoRank = ivInfoRank;
        this.nsv = nsv;
        this.rvList = rvList;
        this.swNet = swNet;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvLabelDateEnd = tvLabelDateEnd;
        this.tvLabelDateStart = tvLabelDateStart;
        this.tvSectionOverview = tvSectionOverview;
        this.tvSectionRank = tvSectionRank;
        this.vDateEnd = vDateEnd;
        this.vDateStart = vDateStart;
        this.vRegulatorFooter = vRegulatorFooter;
        this.vSummary = vSummary;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a parent and
     * stays detached until the caller adds it.
     */
    @NonNull
    public static StockBrokerSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockBrokerSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so the inflater returns the layout's own root, not
        // the parent, which bind needs. Passing parent still lets the inflater build layout params
        // for the root; attaching is done separately below.
        View root = inflater.inflate(R.layout.stock_broker_summary_fragment, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, so callers asking to attach must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockBrokerSummaryFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on break, so after the labeled block it
        // holds the id of the first view not found, which the error message then names.
        int id;
        // Breaking out of this block skips the constructor call and falls through to the throw
        // below; a full run of successful lookups returns from inside it.
        missingId: {
        id = R.id.barrier2;
        // findChildViewById searches the root's descendants, not the root itself, and takes its
        // target type from the variable. A view of another class under this id therefore fails
        // with ClassCastException rather than giving null.
        Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
        if (barrier2 == null) {
            break missingId;
        }

        id = R.id.btnSeeAll;
        Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (btnSeeAll == null) {
            break missingId;
        }

        id = R.id.ivInfoNet;
        ImageView ivInfoNet = ViewBindings.findChildViewById(rootView, id);
        if (ivInfoNet == null) {
            break missingId;
        }

        id = R.id.ivInfoOverview;
        ImageView ivInfoOverview = ViewBindings.findChildViewById(rootView, id);
        if (ivInfoOverview == null) {
            break missingId;
        }

        id = R.id.ivInfoRank;
        ImageView ivInfoRank = ViewBindings.findChildViewById(rootView, id);
        if (ivInfoRank == null) {
            break missingId;
        }

        // The root has no lookup and is cast directly. A root that is not a NestedScrollView
        // throws ClassCastException here, after the first five lookups have already passed.
        NestedScrollView nsv = (NestedScrollView) rootView;

        id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            break missingId;
        }

        id = R.id.swNet;
        SwitchCompat swNet = ViewBindings.findChildViewById(rootView, id);
        if (swNet == null) {
            break missingId;
        }

        id = R.id.tvDateEnd;
        TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
        if (tvDateEnd == null) {
            break missingId;
        }

        id = R.id.tvDateStart;
        TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
        if (tvDateStart == null) {
            break missingId;
        }

        id = R.id.tvLabelDateEnd;
        TextView tvLabelDateEnd = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelDateEnd == null) {
            break missingId;
        }

        id = R.id.tvLabelDateStart;
        TextView tvLabelDateStart = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelDateStart == null) {
            break missingId;
        }

        id = R.id.tvSectionOverview;
        TextView tvSectionOverview = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionOverview == null) {
            break missingId;
        }

        id = R.id.tvSectionRank;
        TextView tvSectionRank = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionRank == null) {
            break missingId;
        }

        id = R.id.vDateEnd;
        LinearLayout vDateEnd = ViewBindings.findChildViewById(rootView, id);
        if (vDateEnd == null) {
            break missingId;
        }

        id = R.id.vDateStart;
        LinearLayout vDateStart = ViewBindings.findChildViewById(rootView, id);
        if (vDateStart == null) {
            break missingId;
        }

        id = R.id.vRegulatorFooter;
        TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
        if (vRegulatorFooter == null) {
            break missingId;
        }

        id = R.id.vSummary;
        HorizontalScrollView vSummary = ViewBindings.findChildViewById(rootView, id);
        if (vSummary == null) {
            break missingId;
        }

        // All seventeen id lookups succeeded. rootView is cast again for the root field, and nsv
        // carries the same object, so the constructor gets nineteen arguments.
        return new StockBrokerSummaryFragmentBinding((NestedScrollView) rootView, barrier2,
                btnSeeAll, ivInfoNet, ivInfoOverview, ivInfoRank, nsv, rvList, swNet, tvDateEnd,
                tvDateStart, tvLabelDateEnd, tvLabelDateStart, tvSectionOverview, tvSectionRank,
                vDateEnd, vDateStart, vRegulatorFooter, vSummary);
        }
        // Turns the numeric id into its full resource name in the package:type/entry form. For
        // example, if barrier2 is found but btnSeeAll is not, id still holds R.id.btnSeeAll and
        // the message ends with that entry's name. Only the first missing view is reported, even
        // when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException rather than a null return, so a layout
        // that lacks any required id fails at bind time instead of at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
