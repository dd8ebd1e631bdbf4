/*
 * Binds the portfolio-summary layout, whose root is a ConstraintLayout, to seven TextViews and
 * three LinearLayout containers for average price, lot and total value. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up each child by id and either
 * returns a complete instance or throws naming the first view it could not find. The fields are
 * final and public, so callers read and update the views directly without further lookups.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FStockDetailsPortfolioBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAvg;
    @NonNull
    public final TextView tvAvgLabel;
    @NonNull
    public final TextView tvLot;
    @NonNull
    public final TextView tvLotLabel;
    @NonNull
    public final TextView tvReturnValue;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final TextView tvValueLabel;
    @NonNull
    public final LinearLayout vAvgPrice;
    @NonNull
    public final LinearLayout vLot;
    @NonNull
    public final LinearLayout vTotalValue;

    /**
     * Only bind calls this constructor, and it does so after all ten children have passed their
     * null checks.
     */
    private FStockDetailsPortfolioBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvAvg,
        @NonNull TextView tvAvgLabel,
        @NonNull TextView tvLot,
        @NonNull TextView tvLotLabel,
        @NonNull TextView tvReturnValue,
        @NonNull TextView tvTotalValue,
        @NonNull TextView tvValueLabel,
        @NonNull LinearLayout vAvgPrice,
        @NonNull LinearLayout vLot,
        @NonNull LinearLayout vTotalValue
    ) {
        this.rootView = rootView;
        this.tvAvg = tvAvg;
        this.tvAvgLabel = tvAvgLabel;
        this.tvLot = tvLot;
        this.tvLotLabel = tvLotLabel;
        this.tvReturnValue = tvReturnValue;
        this.tvTotalValue = tvTotalValue;
        this.tvValueLabel = tvValueLabel;
        this.vAvgPrice = vAvgPrice;
        this.vLot = vLot;
        this.vTotalValue = vTotalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FStockDetailsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the layout's root are not applied, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FStockDetailsPortfolioBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here, so the returned view is the layout's root and not the
        // parent. That root is what bind expects. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.f_stock_details_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FStockDetailsPortfolioBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can report which
        // view was absent.
        int id;
        // Ten lookups run in declaration order, and any null result jumps past the return to the
        // error path. Because the search stops at the first failure, only one missing view is
        // reported even if several are absent.
        missingId: {
            id = R.id.tvAvg;
            TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvAvg == null) {
                break missingId;
            }

            id = R.id.tvAvgLabel;
            TextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgLabel == null) {
                break missingId;
            }

            id = R.id.tvLot;
            TextView tvLot = ViewBindings.findChildViewById(rootView, id);
            if (tvLot == null) {
                break missingId;
            }

            id = R.id.tvLotLabel;
            TextView tvLotLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLotLabel == null) {
                break missingId;
            }

            id = R.id.tvReturnValue;
            TextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnValue == null) {
                break missingId;
            }

            id = R.id.tvTotalValue;
            TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            id = R.id.tvValueLabel;
            TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvValueLabel == null) {
                break missingId;
            }

            id = R.id.vAvgPrice;
            LinearLayout vAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (vAvgPrice == null) {
                break missingId;
            }

            id = R.id.vLot;
            LinearLayout vLot = ViewBindings.findChildViewById(rootView, id);
            if (vLot == null) {
                break missingId;
            }

            id = R.id.vTotalValue;
            LinearLayout vTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (vTotalValue == null) {
                break missingId;
            }

            // Reaching this line means every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new FStockDetailsPortfolioBinding((ConstraintLayout) rootView, tvAvg,
                    tvAvgLabel, tvLot, tvLotLabel, tvReturnValue, tvTotalValue, tvValueLabel,
                    vAvgPrice, vLot, vTotalValue);
        }
        // Example: if tvAvg through tvReturnValue are found but tvTotalValue is not, id still
        // holds R.id.tvTotalValue, and the message ends with id/tvTotalValue.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so an instance never has an unset field despite the
        // @NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
