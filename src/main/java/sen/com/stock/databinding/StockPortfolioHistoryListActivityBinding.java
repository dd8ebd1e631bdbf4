/*
 * Holds direct references to the eleven views of the stock_portfolio_history_list_activity layout,
 * whose root is a RelativeLayout, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds every child by resource ID and calls the private constructor
 * only once all of them are present. Every field is final and is set once from the arguments bind
 * passes.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPortfolioHistoryListActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed RelativeLayout because bind casts the inflated root to that
     * class, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlTransaction;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final LinearLayout vAction;

    @NonNull
    public final CardView vFilter;

    @NonNull
    public final LinearLayout vList;

    private StockPortfolioHistoryListActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAction, @NonNull ImageView ivAction, @NonNull ImageView ivFilter,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlTransaction,
            @NonNull TextView tvAction, @NonNull TextView tvFilter, @NonNull LinearLayout vAction,
            @NonNull CardView vFilter, @NonNull LinearLayout vList) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAction = ivAction;
        this.ivFilter = ivFilter;
        this.rvList = rvList;
        this.srlTransaction = srlTransaction;
        this.tvAction = tvAction;
        this.tvFilter = tvFilter;
        this.vAction = vAction;
        this.vFilter = vFilter;
        this.vList = vList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPortfolioHistoryListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a container, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPortfolioHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because inflate would otherwise
        // return the parent instead of the layout root that bind needs; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.stock_portfolio_history_list_activity, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPortfolioHistoryListActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code, with id
        // still holding the ID that failed; reaching the return means all ten children were found.
        missingId: {
            // Lookups run in alphabetical order of ID name, so when ivFilter and vList are both
            // absent the exception names ivFilter, since the walk stops at the first gap.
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

            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srlTransaction;
            SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
            if (srlTransaction == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.vAction;
            LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            id = R.id.vFilter;
            CardView vFilter = ViewBindings.findChildViewById(rootView, id);
            if (vFilter == null) {
                break missingId;
            }

            id = R.id.vList;
            LinearLayout vList = ViewBindings.findChildViewById(rootView, id);
            if (vList == null) {
                break missingId;
            }

            return new StockPortfolioHistoryListActivityBinding((RelativeLayout) rootView,
                    btnAction, ivAction, ivFilter, rvList, srlTransaction, tvAction, tvFilter,
                    vAction, vFilter, vList);
        }
        // getResourceName gives the full package:type/entry form, such as one ending in id/rvList,
        // so the message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
