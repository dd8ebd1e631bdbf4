/*
 * Binds the shimmer placeholder for an open order row: a ShimmerFrameLayout root with a trash
 * icon, an action container and four text views. It looks up the same child IDs as the open order
 * item, except tvCoinAdvancedOrderLabel and vParent. inflate creates the layout and calls bind.
 * bind checks each child in turn and throws, naming the first one missing, so every field of a
 * returned binding is non-null.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOpenOrderShimmerBinding implements ViewBinding {
    /**
     * Typed as ShimmerFrameLayout, so the shimmer methods can be called on getRoot without a cast.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ImageView ivTrash;

    /**
     * Typed as LinearLayoutCompat, as in the open order row.
     */
    @NonNull
    public final LinearLayoutCompat llTransactionAction;

    @NonNull
    public final TextView tvOrderLabel;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so a binding exists only after all six child lookups have succeeded.
     */
    private CoinTransactionOpenOrderShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView ivTrash,
            @NonNull LinearLayoutCompat llTransactionAction, @NonNull TextView tvOrderLabel,
            @NonNull TextView tvQuantity, @NonNull TextView tvTotal, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivTrash = ivTrash;
        this.llTransactionAction = llTransactionAction;
        this.tvOrderLabel = tvOrderLabel;
        this.tvQuantity = tvQuantity;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionOpenOrderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionOpenOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the shimmer root itself because attachToRoot is false. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.coin_transaction_open_order_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionOpenOrderShimmerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookup order is ivTrash, llTransactionAction, tvOrderLabel, tvQuantity, tvTotal, tvType.
        // A break leaves id on the first view not found, and later children are not checked.
        missingId: {
            id = R.id.ivTrash;
            ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
            if (ivTrash == null) {
                break missingId;
            }

            id = R.id.llTransactionAction;
            LinearLayoutCompat llTransactionAction = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionAction == null) {
                break missingId;
            }

            id = R.id.tvOrderLabel;
            TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderLabel == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShimmerFrameLayout.
            return new CoinTransactionOpenOrderShimmerBinding((ShimmerFrameLayout) rootView, ivTrash,
                    llTransactionAction, tvOrderLabel, tvQuantity, tvTotal, tvType);
        }
        // Converts the failing numeric ID into its resource name for the exception message, for
        // example a name ending in id/tvType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
