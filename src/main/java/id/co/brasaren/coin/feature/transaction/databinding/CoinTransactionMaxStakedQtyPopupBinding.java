/*
 * Wraps the LinearLayoutCompat root of the max staked quantity popup layout, which has no bound
 * children. Both inflate overloads end in bind, which only rejects a null view and casts it to the
 * root type.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Max Staked Qty Popup
 */
public final class CoinTransactionMaxStakedQtyPopupBinding implements ViewBinding {
    /**
     * The only view reference, fixed at construction.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private CoinTransactionMaxStakedQtyPopupBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionMaxStakedQtyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionMaxStakedQtyPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the popup root itself is returned. addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.coin_transaction_max_staked_qty_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionMaxStakedQtyPopupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayoutCompat.
        return new CoinTransactionMaxStakedQtyPopupBinding((LinearLayoutCompat) rootView);
    }
}
