package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class FThemeFundDetailsOverviewBinding implements ViewBinding {

    /**
     * Same object as loaderOverview; getRoot returns it.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    /**
     * bind looks up the three Barrier views first, so a missing barrier is reported before any
     * TextView or LinearLayout is checked.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier3;

    /**
     * Not found by a child lookup: bind assigns the root view itself, because
     * ViewBindings.findChildViewById searches only the root's descendants and cannot return the
     * root.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout loaderOverview;

    /**
     * Like every TextView field here, bind requires it; if the view under this ID is not a
     * TextView, the assignment from the generic lookup throws a ClassCastException.
     */
    @NonNull
    public final TextView tvAUM;

    /**
     * The four tvLoaderReturn views, with suffixes 6M, 1Y, 3Y and All, have IDs distinct from the
     * tvReturn views with the same suffixes, and bind requires all eight to be present.
     */
    @NonNull
    public final TextView tvLoaderReturn1Y;

    @NonNull
    public final TextView tvLoaderReturn3Y;

    @NonNull
    public final TextView tvLoaderReturn6M;

    @NonNull
    public final TextView tvLoaderReturnAll;

    @NonNull
    public final TextView tvManagementFee;

    @NonNull
    public final TextView tvReturn1Y;

    @NonNull
    public final TextView tvReturn3Y;

    @NonNull
    public final TextView tvReturn6M;

    @NonNull
    public final TextView tvReturnAll;

    @NonNull
    public final TextView tvType;

    /**
     * bind looks up the seven LinearLayout fields last, so a missing one is reported only after
     * every barrier and TextView has been found.
     */
    @NonNull
    public final LinearLayout v1Y;

    @NonNull
    public final LinearLayout v3Y;

    @NonNull
    public final LinearLayout v6M;

    @NonNull
    public final LinearLayout vAUM;

    @NonNull
    public final LinearLayout vAll;

    @NonNull
    public final LinearLayout vManagementFee;

    @NonNull
    public final LinearLayout vType;

    /**
     * Only stores the references and checks nothing; it relies on bind having found every view
     * non-null.
     */
    private FThemeFundDetailsOverviewBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull Barrier barrier1,
            @NonNull Barrier barrier2,
            @NonNull Barrier barrier3,
            @NonNull ShimmerFrameLayout loaderOverview,
            @NonNull TextView tvAUM,
            @NonNull TextView tvLoaderReturn1Y,
            @NonNull TextView tvLoaderReturn3Y,
            @NonNull TextView tvLoaderReturn6M,
            @NonNull TextView tvLoaderReturnAll,
            @NonNull TextView tvManagementFee,
            @NonNull TextView tvReturn1Y,
            @NonNull TextView tvReturn3Y,
            @NonNull TextView tvReturn6M,
            @NonNull TextView tvReturnAll,
            @NonNull TextView tvType,
            @NonNull LinearLayout v1Y,
            @NonNull LinearLayout v3Y,
            @NonNull LinearLayout v6M,
            @NonNull LinearLayout vAUM,
            @NonNull LinearLayout vAll,
            @NonNull LinearLayout vManagementFee,
            @NonNull LinearLayout vType
    ) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.loaderOverview = loaderOverview;
        this.tvAUM = tvAUM;
        this.tvLoaderReturn1Y = tvLoaderReturn1Y;
        this.tvLoaderReturn3Y = tvLoaderReturn3Y;
        this.tvLoaderReturn6M = tvLoaderReturn6M;
        this.tvLoaderReturnAll = tvLoaderReturnAll;
        this.tvManagementFee = tvManagementFee;
        this.tvReturn1Y = tvReturn1Y;
        this.tvReturn3Y = tvReturn3Y;
        this.tvReturn6M = tvReturn6M;
        this.tvReturnAll = tvReturnAll;
        this.tvType = tvType;
        this.v1Y = v1Y;
        this.v3Y = v3Y;
        this.v6M = v6M;
        this.vAUM = vAUM;
        this.vAll = vAll;
        this.vManagementFee = vManagementFee;
        this.vType = vType;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FThemeFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FThemeFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent){
        // The parent is passed so the inflater can build matching LayoutParams, but attachToRoot
        // stays false and the view is added by hand below; attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.f_theme_fund_details_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FThemeFundDetailsOverviewBinding.bind(root);
    }

    @NonNull
    public static FThemeFundDetailsOverviewBinding bind(@NonNull View rootView){
        Barrier barrier1;
        Barrier barrier2;
        Barrier barrier3;
        com.facebook.shimmer.ShimmerFrameLayout loaderOverview;
        TextView tvAUM;
        TextView tvLoaderReturn1Y;
        TextView tvLoaderReturn3Y;
        TextView tvLoaderReturn6M;
        TextView tvLoaderReturnAll;
        TextView tvManagementFee;
        TextView tvReturn1Y;
        TextView tvReturn3Y;
        TextView tvReturn6M;
        TextView tvReturnAll;
        TextView tvType;
        LinearLayout v1Y;
        LinearLayout v3Y;
        LinearLayout v6M;
        LinearLayout vAUM;
        LinearLayout vAll;
        LinearLayout vManagementFee;
        LinearLayout vType;
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // The labeled block lets any null lookup jump straight to the error code after it; only a
        // full pass reaches the return inside.
        missingId: {
            id = R.id.barrier1;
            barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }
            id = R.id.barrier2;
            barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }
            id = R.id.barrier3;
            barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }
            // This cast runs only after the three barriers are found; a root that is not a
            // ShimmerFrameLayout throws a ClassCastException here, not the missing-ID error.
            loaderOverview = (com.facebook.shimmer.ShimmerFrameLayout) rootView;
            id = R.id.tvAUM;
            tvAUM = ViewBindings.findChildViewById(rootView, id);
            if (tvAUM == null) {
                break missingId;
            }
            id = R.id.tvLoaderReturn1Y;
            tvLoaderReturn1Y = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaderReturn1Y == null) {
                break missingId;
            }
            id = R.id.tvLoaderReturn3Y;
            tvLoaderReturn3Y = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaderReturn3Y == null) {
                break missingId;
            }
            id = R.id.tvLoaderReturn6M;
            tvLoaderReturn6M = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaderReturn6M == null) {
                break missingId;
            }
            id = R.id.tvLoaderReturnAll;
            tvLoaderReturnAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaderReturnAll == null) {
                break missingId;
            }
            id = R.id.tvManagementFee;
            tvManagementFee = ViewBindings.findChildViewById(rootView, id);
            if (tvManagementFee == null) {
                break missingId;
            }
            id = R.id.tvReturn1Y;
            tvReturn1Y = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn1Y == null) {
                break missingId;
            }
            id = R.id.tvReturn3Y;
            tvReturn3Y = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn3Y == null) {
                break missingId;
            }
            id = R.id.tvReturn6M;
            tvReturn6M = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn6M == null) {
                break missingId;
            }
            id = R.id.tvReturnAll;
            tvReturnAll = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnAll == null) {
                break missingId;
            }
            id = R.id.tvType;
            tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.v1Y;
            v1Y = ViewBindings.findChildViewById(rootView, id);
            if (v1Y == null) {
                break missingId;
            }
            id = R.id.v3Y;
            v3Y = ViewBindings.findChildViewById(rootView, id);
            if (v3Y == null) {
                break missingId;
            }
            id = R.id.v6M;
            v6M = ViewBindings.findChildViewById(rootView, id);
            if (v6M == null) {
                break missingId;
            }
            id = R.id.vAUM;
            vAUM = ViewBindings.findChildViewById(rootView, id);
            if (vAUM == null) {
                break missingId;
            }
            id = R.id.vAll;
            vAll = ViewBindings.findChildViewById(rootView, id);
            if (vAll == null) {
                break missingId;
            }
            id = R.id.vManagementFee;
            vManagementFee = ViewBindings.findChildViewById(rootView, id);
            if (vManagementFee == null) {
                break missingId;
            }
            id = R.id.vType;
            vType = ViewBindings.findChildViewById(rootView, id);
            if (vType == null) {
                break missingId;
            }
            // Reached only when all 21 lookups returned non-null; rootView is cast again for the
            // constructor's root argument.
            return new FThemeFundDetailsOverviewBinding((ShimmerFrameLayout) rootView, barrier1, barrier2, barrier3, loaderOverview, tvAUM, tvLoaderReturn1Y, tvLoaderReturn3Y, tvLoaderReturn6M, tvLoaderReturnAll, tvManagementFee, tvReturn1Y, tvReturn3Y, tvReturn6M, tvReturnAll, tvType, v1Y, v3Y, v6M, vAUM, vAll, vManagementFee, vType);
        }
        // Example: if tvAUM is absent, the three barriers are found, id becomes R.id.tvAUM, its
        // lookup returns null, and the message ends with the resource name in package:id/tvAUM
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
