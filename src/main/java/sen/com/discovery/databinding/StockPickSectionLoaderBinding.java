/*
 * Gives typed access to the stock_pick_section_loader layout, whose root is a ShimmerFrameLayout
 * from the Facebook shimmer library. There are no child fields: bind only casts the root and wraps
 * it, and getRoot returns that view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class StockPickSectionLoaderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    private StockPickSectionLoaderBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPickSectionLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPickSectionLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.stock_pick_section_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPickSectionLoaderBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
        return new StockPickSectionLoaderBinding((ShimmerFrameLayout) rootView);
    }
}
