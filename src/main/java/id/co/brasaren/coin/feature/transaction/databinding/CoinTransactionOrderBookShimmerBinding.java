/*
 * Binds an order book shimmer placeholder: a ShimmerFrameLayout root with a key text view and a
 * value text view inside a ConstraintLayout child. inflate creates the layout and passes its root
 * to bind. bind finds the three children by ID and throws, naming the first absent one. Unlike the
 * open order row, vParent here is a child found by ID, not the root itself.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderBookShimmerBinding implements ViewBinding {
    /**
     * Typed as ShimmerFrameLayout, so shimmer methods can be called on getRoot directly.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    /**
     * A separate child view from rootView; it is found by its own ID in bind.
     */
    @NonNull
    public final ConstraintLayout vParent;

    private CoinTransactionOrderBookShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView tvKey,
            @NonNull TextView tvValue, @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
        this.vParent = vParent;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionOrderBookShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionOrderBookShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the shimmer root itself is returned. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.coin_transaction_order_book_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionOrderBookShimmerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // tvKey, tvValue and vParent are checked in that order. The first miss breaks out with id
        // still naming that view, and the remaining lookups are skipped.
        missingId: {
            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vParent;
            ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
            if (vParent == null) {
                break missingId;
            }

            // Only the root is cast here, so a root that is not a ShimmerFrameLayout fails with
            // ClassCastException. The children are already typed by the lookups.
            return new CoinTransactionOrderBookShimmerBinding((ShimmerFrameLayout) rootView, tvKey, tvValue, vParent);
        }
        // Maps the failing numeric ID back to its resource name, so a missing vParent is reported
        // with a name ending in id/vParent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
