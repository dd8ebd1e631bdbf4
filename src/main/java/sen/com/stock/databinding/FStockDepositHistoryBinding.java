/*
 * Wraps the deposit-history layout, whose root is a RelativeLayout, and exposes its button, image,
 * list, pull-to-refresh container, two empty-state texts and action container as typed fields.
 * Callers either inflate the layout with one of the two inflate methods or pass an existing view
 * to bind. Both paths end in bind, which finds every child and builds the instance. Every field is
 * final and set once by the private constructor, so an instance keeps the views found at bind
 * time.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FStockDepositHistoryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvEmptyDesc;
    @NonNull
    public final TextView tvEmptyTitle;
    @NonNull
    public final LinearLayout vAction;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FStockDepositHistoryBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Button btnAction,
        @NonNull ImageView ivAction,
        @NonNull RecyclerView rvList,
        @NonNull SwipeRefreshLayout srl,
        @NonNull TextView tvEmptyDesc,
        @NonNull TextView tvEmptyTitle,
        @NonNull LinearLayout vAction
    ) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAction = ivAction;
        this.rvList = rvList;
        this.srl = srl;
        this.tvEmptyDesc = tvEmptyDesc;
        this.tvEmptyTitle = tvEmptyTitle;
        this.vAction = vAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FStockDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FStockDepositHistoryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters. Attaching with true would make inflate return the parent, and bind needs the
        // layout's own root, so attaching is done by hand below. If attachToParent is true, parent
        // must not be null, because parent.addView is called on it.
        View root = inflater.inflate(R.layout.f_stock_deposit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FStockDepositHistoryBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup fails and the break leaves the
        // block, it still names the missing view.
        int id;
        // The labeled block is the single exit for a missing view. Each failed check breaks out of
        // it, and a binding is returned only when all seven views are found. Lookups run in a
        // fixed order, so the first missing view in that order is the one reported.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tvEmptyDesc;
            TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDesc == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.vAction;
            LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. A view of another type
            // passed to bind throws ClassCastException here even when every child was found.
            return new FStockDepositHistoryBinding((RelativeLayout) rootView, btnAction, ivAction,
                    rvList, srl, tvEmptyDesc, tvEmptyTitle, vAction);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, if
        // btnAction is found but ivAction is not, the message ends with id/ivAction.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws instead of returning null, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
