/*
 * Binds the history activity layout, whose root is itself a FragmentContainerView. Because of
 * that, getRoot and fragmentContainer return the same object. inflate creates the layout and
 * passes the root to bind, which checks for null and casts without searching for any child view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Coin Transaction History Activity
 */
public final class CoinTransactionHistoryActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * This is the same object as rootView, because the layout root is the container. Adding views
     * or fragments through either reference affects the one view.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private CoinTransactionHistoryActivityBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the container itself is returned. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.coin_transaction_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionHistoryActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made; the root is reused as the container. Apart from a null root, a
        // ClassCastException here is the only way this method fails.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new CoinTransactionHistoryActivityBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
