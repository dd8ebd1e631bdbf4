/*
 * Binds a layout whose root is a ShimmerFrameLayout containing a LinearLayout, vContent. inflate
 * creates the tree and calls bind. bind finds vContent as a child and takes vParent from the root
 * itself. As a result, getRoot and vParent return the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class LoaderStockPortfolioCellBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final LinearLayout vContent;
    /**
     * The same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final ShimmerFrameLayout vParent;

    private LoaderStockPortfolioCellBinding(@NonNull ShimmerFrameLayout rootView,
        @NonNull LinearLayout vContent, @NonNull ShimmerFrameLayout vParent) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderStockPortfolioCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderStockPortfolioCellBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false makes inflate return the ShimmerFrameLayout root that bind needs. Attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.loader_stock_portfolio_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderStockPortfolioCellBinding bind(@NonNull View rootView) {
        int id;
        // Only vContent is looked up among the children, so it is the only id this block can
        // report as missing.
        missingId: {
            id = R.id.vContent;
            LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            // The child lookup searches below the root, so the root is used directly for vParent.
            ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

            // Both casts are of the same view. A root of any other type throws ClassCastException.
            return new LoaderStockPortfolioCellBinding((ShimmerFrameLayout) rootView, vContent,
                    vParent);
        }
        // If vContent is missing, the message ends with id/vContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
