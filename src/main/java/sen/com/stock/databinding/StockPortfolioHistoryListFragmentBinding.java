/*
 * Binds the stock_portfolio_history_list_fragment layout, a LinearLayout root holding a button, a
 * RecyclerView and a section TextView. inflate hands the view tree to bind, which looks up the
 * three children by ID and throws if any is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPortfolioHistoryListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSeeAll;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSectionHistoryList;

    @NonNull
    public final LinearLayout vContent;

    /**
     * bind passes the same root object for both rootView and vContent, so getRoot and vContent
     * refer to one view.
     */
    private StockPortfolioHistoryListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSeeAll, @NonNull RecyclerView rvList,
            @NonNull TextView tvSectionHistoryList, @NonNull LinearLayout vContent) {
        this.rootView = rootView;
        this.btnSeeAll = btnSeeAll;
        this.rvList = rvList;
        this.tvSectionHistoryList = tvSectionHistoryList;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPortfolioHistoryListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPortfolioHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root and parent, when
        // given, only lends layout params; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.stock_portfolio_history_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPortfolioHistoryListFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported.
        int id;
        missingId: {
            // Children are checked in the order btnSeeAll, rvList, tvSectionHistoryList, so with
            // both btnSeeAll and rvList absent only btnSeeAll is named.
            id = R.id.btnSeeAll;
            Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeAll == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvSectionHistoryList;
            TextView tvSectionHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionHistoryList == null) {
                break missingId;
            }

            // vContent needs no lookup because it is the root itself; this cast, like the one
            // below, throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout vContent = (LinearLayout) rootView;

            return new StockPortfolioHistoryListFragmentBinding((LinearLayout) rootView, btnSeeAll,
                    rvList, tvSectionHistoryList, vContent);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
