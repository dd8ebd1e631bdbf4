/*
 * Gives typed access to the stock_pick_fragment layout, whose root is a StockPickSectionView. Both
 * inflate overloads build the view tree and pass the root to bind. bind casts the root once and
 * stores that one view as both the root and stockPickSection, with no lookups by id.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.fragments.stockPick.section.StockPickSectionView;

public final class StockPickFragmentBinding implements ViewBinding {
    @NonNull
    private final StockPickSectionView rootView;

    @NonNull
    public final StockPickSectionView stockPickSection;

    private StockPickFragmentBinding(@NonNull StockPickSectionView rootView,
            @NonNull StockPickSectionView stockPickSection) {
        this.rootView = rootView;
        this.stockPickSection = stockPickSection;
    }

    @Override
    @NonNull
    public StockPickSectionView getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPickFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only when asked, which needs a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.stock_pick_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockPickFragmentBinding bind(@NonNull View rootView) {
        // A null root fails at once with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a StockPickSectionView; the same
        // object then fills both fields.
        StockPickSectionView stockPickSection = (StockPickSectionView) rootView;

        return new StockPickFragmentBinding((StockPickSectionView) rootView, stockPickSection);
    }
}
