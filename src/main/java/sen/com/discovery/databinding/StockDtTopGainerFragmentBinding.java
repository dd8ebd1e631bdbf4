/*
 * Gives typed access to the stock_dt_top_gainer_fragment layout, whose root is a
 * StockDtTopGainerView. Both inflate overloads build the view tree and pass the root to bind. bind
 * does no child lookups: the root view itself is stored both as the root and as
 * stockDtTopGainerSection.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.fragments.stockDayTradingTopGainer.section.StockDtTopGainerView;

public final class StockDtTopGainerFragmentBinding implements ViewBinding {
    @NonNull
    private final StockDtTopGainerView rootView;

    @NonNull
    public final StockDtTopGainerView stockDtTopGainerSection;

    private StockDtTopGainerFragmentBinding(@NonNull StockDtTopGainerView rootView,
            @NonNull StockDtTopGainerView stockDtTopGainerSection) {
        this.rootView = rootView;
        this.stockDtTopGainerSection = stockDtTopGainerSection;
    }

    @Override
    @NonNull
    public StockDtTopGainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static StockDtTopGainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockDtTopGainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.stock_dt_top_gainer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockDtTopGainerFragmentBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the argument, rather than later at the
        // casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The section and the root are the same object, so both fields refer to one
        // StockDtTopGainerView; a root of any other type fails this cast with ClassCastException.
        StockDtTopGainerView stockDtTopGainerSection = (StockDtTopGainerView) rootView;

        return new StockDtTopGainerFragmentBinding((StockDtTopGainerView) rootView, stockDtTopGainerSection);
    }
}
