/*
 * Wraps the LinearLayoutCompat root of the high risk bottom sheet layout. It binds no children, so
 * getRoot is the only view it exposes. Both inflate overloads end in bind, which checks for null
 * and casts.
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
 * Coin Transaction High Risk Bottom Sheet
 */
public final class CoinTransactionHighRiskBottomSheetBinding implements ViewBinding {
    /**
     * The sole view reference, fixed at construction.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private CoinTransactionHighRiskBottomSheetBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionHighRiskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionHighRiskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself. The separate addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.coin_transaction_high_risk_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionHighRiskBottomSheetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayoutCompat.
        return new CoinTransactionHighRiskBottomSheetBinding((LinearLayoutCompat) rootView);
    }
}
