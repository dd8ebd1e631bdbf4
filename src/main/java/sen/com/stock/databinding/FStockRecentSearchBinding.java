/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView. inflate creates the tree and
 * passes it to bind. bind returns the binding, or throws naming the list's id if the list is
 * absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class FStockRecentSearchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Private, so instances come only from bind after the list has been found.
     */
    private FStockRecentSearchBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FStockRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FStockRecentSearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with false so the returned view is the layout root. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.f_stock_recent_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FStockRecentSearchBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only error this block can report is a missing rvList.
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FStockRecentSearchBinding((FrameLayout) rootView, rvList);
        }
        // getResourceName gives the package:id/name form, so the message ends with id/rvList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
