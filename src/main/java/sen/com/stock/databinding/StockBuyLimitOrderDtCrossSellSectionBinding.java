/*
 * Binds the three child views of the stock_buy_limit_order_dt_cross_sell_section layout, two
 * ImageViews and one TextView under a RelativeLayout root. inflate creates the tree and hands its
 * root to bind. bind resolves each id in turn and throws at the first missing one, so a returned
 * binding has no null field.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

/**
 * ViewBinding wrapper for the {@code stock_buy_limit_order_dt_cross_sell_section.xml}
 * layout. Root view is a {@link RelativeLayout}.
 */
public final class StockBuyLimitOrderDtCrossSellSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChevronRight;

    @NonNull
    public final ImageView ivDTCrossSell;

    @NonNull
    public final TextView tvDTCrossSellMsg;


    /**
     * Only bind calls this, after all three lookups succeed.
     */
    private StockBuyLimitOrderDtCrossSellSectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChevronRight, @NonNull ImageView ivDTCrossSell, @NonNull TextView tvDTCrossSellMsg) {
        this.rootView = rootView;
        this.ivChevronRight = ivChevronRight;
        this.ivDTCrossSell = ivDTCrossSell;
        this.tvDTCrossSellMsg = tvDTCrossSellMsg;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockBuyLimitOrderDtCrossSellSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockBuyLimitOrderDtCrossSellSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which therefore always returns the
        // section's own root. Attaching happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.stock_buy_limit_order_dt_cross_sell_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockBuyLimitOrderDtCrossSellSectionBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still set to the view not found, skipping the return
        // and reaching the throw.
        missingId: {
        id = R.id.ivChevronRight;
        ImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
        if (ivChevronRight == null) {
            break missingId;
        }
        id = R.id.ivDTCrossSell;
        ImageView ivDTCrossSell = ViewBindings.findChildViewById(rootView, id);
        if (ivDTCrossSell == null) {
            break missingId;
        }

        id = R.id.tvDTCrossSellMsg;
        TextView tvDTCrossSellMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvDTCrossSellMsg == null) {
            break missingId;
        }

        // The root is cast to RelativeLayout only here, so a different root type fails with
        // ClassCastException after all lookups pass.
        return new StockBuyLimitOrderDtCrossSellSectionBinding((RelativeLayout) rootView, ivChevronRight, ivDTCrossSell, tvDTCrossSellMsg);
        }
        // For example, if tvDTCrossSellMsg is missing after both images are found, id still holds
        // R.id.tvDTCrossSellMsg and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
