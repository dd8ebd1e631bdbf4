/*
 * Binds the IPO-info layout, a LinearLayout root holding a prospectus image and seven TextViews
 * for offering dates and details. Both inflate overloads end in bind, which finds each child by id
 * and throws if one is absent. vInfo is the root view itself rather than a separate child, so it
 * is taken by casting the root. After construction the fields never change, and callers read the
 * views from them directly.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FStockIpoInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivProspectus;
    @NonNull
    public final TextView tvAllotment;
    @NonNull
    public final TextView tvBookBuilding;
    @NonNull
    public final TextView tvDistribution;
    @NonNull
    public final TextView tvLabelProspectus;
    @NonNull
    public final TextView tvListing;
    @NonNull
    public final TextView tvLotShares;
    @NonNull
    public final TextView tvOfferingDetails;
    /**
     * Holds the same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final LinearLayout vInfo;

    /**
     * Reached only from bind, after all eight child lookups have returned non-null views.
     */
    private FStockIpoInfoBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivProspectus,
        @NonNull TextView tvAllotment,
        @NonNull TextView tvBookBuilding,
        @NonNull TextView tvDistribution,
        @NonNull TextView tvLabelProspectus,
        @NonNull TextView tvListing,
        @NonNull TextView tvLotShares,
        @NonNull TextView tvOfferingDetails,
        @NonNull LinearLayout vInfo
    ) {
        this.rootView = rootView;
        this.ivProspectus = ivProspectus;
        this.tvAllotment = tvAllotment;
        this.tvBookBuilding = tvBookBuilding;
        this.tvDistribution = tvDistribution;
        this.tvLabelProspectus = tvLabelProspectus;
        this.tvListing = tvListing;
        this.tvLotShares = tvLotShares;
        this.tvOfferingDetails = tvOfferingDetails;
        this.vInfo = vInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FStockIpoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so parent layout parameters are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FStockIpoInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false is passed so that inflate returns the layout root, which bind needs. Attaching is
        // done afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.f_stock_ipo_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FStockIpoInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it holding the id that failed.
        int id;
        // Eight lookups run in a fixed order, starting with the ImageView. The first null result
        // leaves the block, so at most one missing view is reported.
        missingId: {
            id = R.id.ivProspectus;
            ImageView ivProspectus = ViewBindings.findChildViewById(rootView, id);
            if (ivProspectus == null) {
                break missingId;
            }

            id = R.id.tvAllotment;
            TextView tvAllotment = ViewBindings.findChildViewById(rootView, id);
            if (tvAllotment == null) {
                break missingId;
            }

            id = R.id.tvBookBuilding;
            TextView tvBookBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvBookBuilding == null) {
                break missingId;
            }

            id = R.id.tvDistribution;
            TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
            if (tvDistribution == null) {
                break missingId;
            }

            id = R.id.tvLabelProspectus;
            TextView tvLabelProspectus = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelProspectus == null) {
                break missingId;
            }

            id = R.id.tvListing;
            TextView tvListing = ViewBindings.findChildViewById(rootView, id);
            if (tvListing == null) {
                break missingId;
            }

            id = R.id.tvLotShares;
            TextView tvLotShares = ViewBindings.findChildViewById(rootView, id);
            if (tvLotShares == null) {
                break missingId;
            }

            id = R.id.tvOfferingDetails;
            TextView tvOfferingDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferingDetails == null) {
                break missingId;
            }

            // The child lookups search below the root, so the root is cast directly instead of
            // being looked up.
            LinearLayout vInfo = (LinearLayout) rootView;

            // Reached only when all eight lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new FStockIpoInfoBinding((LinearLayout) rootView, ivProspectus, tvAllotment,
                    tvBookBuilding, tvDistribution, tvLabelProspectus, tvListing, tvLotShares,
                    tvOfferingDetails, vInfo);
        }
        // Example: if ivProspectus is found but tvAllotment is not, the message ends with
        // id/tvAllotment.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so every @NonNull field is always set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
