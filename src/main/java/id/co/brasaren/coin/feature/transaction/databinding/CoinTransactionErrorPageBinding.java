/*
 * Wraps the root ConstraintLayout of the coin transaction error page layout, which has no child
 * views to bind, so callers reach the page only through getRoot. Both inflate overloads end in
 * bind, which checks for null and casts.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Coin Transaction Error Page
 */
public final class CoinTransactionErrorPageBinding implements ViewBinding {
    /**
     * The only view this binding holds; it is set once, in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private CoinTransactionErrorPageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // while a non-null parent still supplies layout params. Attaching is done separately
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.coin_transaction_error_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionErrorPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new CoinTransactionErrorPageBinding((ConstraintLayout) rootView);
    }
}
