/*
 * Binds the pnl_details_loader layout, whose root is a ShimmerFrameLayout. inflate() builds the
 * tree and passes the root to bind(), which finds pnlArrowLoader and then tvRealizedLabelLoader by
 * id. If either is absent it throws NullPointerException carrying the resource name of the first
 * one missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class PnlDetailsLoaderBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    public final ImageView pnlArrowLoader;

    public final TextView tvRealizedLabelLoader;

    private PnlDetailsLoaderBinding(ShimmerFrameLayout rootView, ImageView pnlArrowLoader,
            TextView tvRealizedLabelLoader) {
        this.rootView = rootView;
        this.pnlArrowLoader = pnlArrowLoader;
        this.tvRealizedLabelLoader = tvRealizedLabelLoader;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static PnlDetailsLoaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PnlDetailsLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so inflate returns the layout root itself; parent only
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pnl_details_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each search, so after a break it names the view that was not found; with
     * pnlArrowLoader present and tvRealizedLabelLoader absent, the message ends with the name of
     * tvRealizedLabelLoader.
     */
    public static PnlDetailsLoaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pnlArrowLoader;
            ImageView pnlArrowLoader = ViewBindings.findChildViewById(rootView, id);
            if (pnlArrowLoader == null) {
                break missingId;
            }

            id = R.id.tvRealizedLabelLoader;
            TextView tvRealizedLabelLoader = ViewBindings.findChildViewById(rootView, id);
            if (tvRealizedLabelLoader == null) {
                break missingId;
            }

            // The root must be a ShimmerFrameLayout; any other root class fails here with
            // ClassCastException.
            return new PnlDetailsLoaderBinding((ShimmerFrameLayout) rootView, pnlArrowLoader,
                    tvRealizedLabelLoader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
