/*
 * Binds the stock_portfolio_order_list_fragment layout: a LinearLayout root, exposed both by
 * getRoot and as vContent, plus one RecyclerView found by ID. bind builds the instance, or throws
 * NullPointerException naming the rvList ID when that view is absent.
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

import sen.com.stock.R;

public final class StockPortfolioOrderListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout vContent;

    private StockPortfolioOrderListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull LinearLayout vContent) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPortfolioOrderListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is created without layout params from a container, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPortfolioOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; addView attaches it
        // only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.stock_portfolio_order_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPortfolioOrderListFragmentBinding bind(@NonNull View rootView) {
        // Looks up the required child view; a missing one is reported.
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root is reused as vContent without a lookup; it must be a LinearLayout or this
            // cast throws ClassCastException.
            LinearLayout vContent = (LinearLayout) rootView;

            return new StockPortfolioOrderListFragmentBinding((LinearLayout) rootView, rvList,
                    vContent);
        }
        // Runs only after the break above, so id is the rvList ID and the message names it in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
