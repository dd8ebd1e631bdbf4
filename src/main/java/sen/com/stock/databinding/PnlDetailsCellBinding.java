/*
 * Binds the pnl_details_cell layout. inflate() builds the view tree and hands its root to bind(),
 * which looks up twelve required children by id and wraps them, with the root, in one holder whose
 * fields cannot be reassigned. Callers reach the children through the public fields and the root
 * through getRoot(). bind() expects a ConstraintLayout root and throws NullPointerException naming
 * the first id it cannot find, so the ids in the layout file and the lookups here must stay in
 * step.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PnlDetailsCellBinding implements ViewBinding {
    /**
     * Private, so callers see the root only through getRoot(), which returns it as a
     * ConstraintLayout rather than a plain View.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivCompIcon;

    public final TextView tvAvgBuy;

    public final TextView tvAvgRealized;

    public final TextView tvAvgSell;

    public final TextView tvLabelAvgBuy;

    public final TextView tvLabelAvgSell;

    public final TextView tvLabelRealized;

    public final TextView tvLot;

    public final TextView tvStockCode;

    public final LinearLayout vAvgBuy;

    public final LinearLayout vAvgSell;

    public final View vDivider;

    /**
     * Only bind() calls this constructor, and only after every lookup has succeeded, so no field
     * of a built instance is null.
     */
    private PnlDetailsCellBinding(ConstraintLayout rootView, ImageView ivCompIcon,
            TextView tvAvgBuy, TextView tvAvgRealized, TextView tvAvgSell, TextView tvLabelAvgBuy,
            TextView tvLabelAvgSell, TextView tvLabelRealized, TextView tvLot,
            TextView tvStockCode, LinearLayout vAvgBuy, LinearLayout vAvgSell, View vDivider) {
        this.rootView = rootView;
        this.ivCompIcon = ivCompIcon;
        this.tvAvgBuy = tvAvgBuy;
        this.tvAvgRealized = tvAvgRealized;
        this.tvAvgSell = tvAvgSell;
        this.tvLabelAvgBuy = tvLabelAvgBuy;
        this.tvLabelAvgSell = tvLabelAvgSell;
        this.tvLabelRealized = tvLabelRealized;
        this.tvLot = tvLot;
        this.tvStockCode = tvStockCode;
        this.vAvgBuy = vAvgBuy;
        this.vAvgSell = vAvgSell;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout params are not resolved against any container and the
     * view is left detached; the caller must add getRoot() somewhere itself.
     */
    public static PnlDetailsCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PnlDetailsCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which is what bind() needs; the parent still supplies layout params.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pnl_details_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before searching, so a break out of the labelled block leaves
     * id holding the missing view's id. Lookups run in declaration order and stop at the first
     * miss: with tvAvgSell absent, id is R.id.tvAvgSell and the later ids are never checked.
     */
    public static PnlDetailsCellBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCompIcon;
            ImageView ivCompIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCompIcon == null) {
                break missingId;
            }

            id = R.id.tvAvgBuy;
            TextView tvAvgBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgBuy == null) {
                break missingId;
            }

            id = R.id.tvAvgRealized;
            TextView tvAvgRealized = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRealized == null) {
                break missingId;
            }

            id = R.id.tvAvgSell;
            TextView tvAvgSell = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSell == null) {
                break missingId;
            }

            id = R.id.tvLabelAvgBuy;
            TextView tvLabelAvgBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAvgBuy == null) {
                break missingId;
            }

            id = R.id.tvLabelAvgSell;
            TextView tvLabelAvgSell = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAvgSell == null) {
                break missingId;
            }

            id = R.id.tvLabelRealized;
            TextView tvLabelRealized = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelRealized == null) {
                break missingId;
            }

            id = R.id.tvLot;
            TextView tvLot = ViewBindings.findChildViewById(rootView, id);
            if (tvLot == null) {
                break missingId;
            }

            id = R.id.tvStockCode;
            TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.vAvgBuy;
            LinearLayout vAvgBuy = ViewBindings.findChildViewById(rootView, id);
            if (vAvgBuy == null) {
                break missingId;
            }

            id = R.id.vAvgSell;
            LinearLayout vAvgSell = ViewBindings.findChildViewById(rootView, id);
            if (vAvgSell == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // This cast runs only after all twelve lookups succeed; a root of any other class
            // fails here with ClassCastException.
            return new PnlDetailsCellBinding((ConstraintLayout) rootView, ivCompIcon, tvAvgBuy,
                    tvAvgRealized, tvAvgSell, tvLabelAvgBuy, tvLabelAvgSell, tvLabelRealized,
                    tvLot, tvStockCode, vAvgBuy, vAvgSell, vDivider);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
