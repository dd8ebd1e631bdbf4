/*
 * Exposes the views of the cell_loader_theme_watchlist layout: an ImageView ivFund, a LinearLayout
 * vReturns, and the ShimmerFrameLayout root, which is also exposed as vParent. Callers inflate
 * through either overload or call bind on an existing view. Both paths end in bind, which checks
 * the two required children in order and throws if one is absent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class CellLoaderThemeWatchlistBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ImageView ivFund;

    @NonNull
    public final ShimmerFrameLayout vParent;

    @NonNull
    public final LinearLayout vReturns;

    private CellLoaderThemeWatchlistBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView ivFund,
            @NonNull ShimmerFrameLayout vParent, @NonNull LinearLayout vReturns) {
        this.rootView = rootView;
        this.ivFund = ivFund;
        this.vParent = vParent;
        this.vReturns = vReturns;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoaderThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoaderThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attaching off whatever the caller asked, so the root takes
        // layout parameters from parent without being added to it. The addView that follows does
        // the attaching.
        View root = inflater.inflate(R.layout.cell_loader_theme_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoaderThemeWatchlistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivFund;
            ImageView ivFund = ViewBindings.findChildViewById(rootView, id);
            if (ivFund == null) {
                break missingId;
            }

            // The cast to ShimmerFrameLayout sits between the two lookups, so a root of another
            // type throws ClassCastException only after ivFund has been found.
            ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

            id = R.id.vReturns;
            LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
            if (vReturns == null) {
                break missingId;
            }

            return new CellLoaderThemeWatchlistBinding((ShimmerFrameLayout) rootView, ivFund, vParent,
                    vReturns);
        }
        // getResourceName turns the stored integer id into a package:type/entry name, so the
        // message names the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
