/*
 * Binds the stock_price_movement_fragment layout, a LinearLayout root holding a RecyclerView and a
 * ShimmerFrameLayout from the Facebook Shimmer library. Both inflate overloads end in bind, which
 * finds the two children by ID before building the binding, and throws NullPointerException naming
 * the first ID it cannot find.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockPriceMovementFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed ShimmerFrameLayout, so if the view under the vLoader ID is another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout vLoader;

    private StockPriceMovementFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout vLoader) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vLoader = vLoader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPriceMovementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPriceMovementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, comes back for bind;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.stock_price_movement_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPriceMovementFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported.
        int id;
        missingId: {
            // rvList is checked before vLoader, so when both are absent the exception names
            // rvList.
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.vLoader;
            ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
            if (vLoader == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a missing
            // child is reported before a wrong root type would be.
            return new StockPriceMovementFragmentBinding((LinearLayout) rootView, rvList, vLoader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
