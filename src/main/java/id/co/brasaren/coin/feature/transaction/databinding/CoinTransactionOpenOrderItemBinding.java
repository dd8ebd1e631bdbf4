/*
 * Binds one open order row: a ConstraintLayout root holding a trash icon, an action container and
 * five text views. inflate builds the row and passes its root to bind. bind looks up the seven
 * children by ID in a fixed order and throws on the first one absent, so a returned binding has
 * every reference non-null. vParent is not searched for; it is the root itself, so the row exposes
 * its root under two names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOpenOrderItemBinding implements ViewBinding {
    /**
     * Same object as vParent; both are set from the one root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTrash;

    /**
     * Typed as LinearLayoutCompat, so callers can use its layout methods directly.
     */
    @NonNull
    public final LinearLayoutCompat llTransactionAction;

    @NonNull
    public final TextView tvCoinAdvancedOrderLabel;

    @NonNull
    public final TextView tvOrderLabel;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    /**
     * Holds the row's root, not a child; it is set by casting rootView in bind.
     */
    @NonNull
    public final ConstraintLayout vParent;

    /**
     * Private, so instances come only from bind, once every lookup has succeeded.
     */
    private CoinTransactionOpenOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTrash,
            @NonNull LinearLayoutCompat llTransactionAction, @NonNull TextView tvCoinAdvancedOrderLabel,
            @NonNull TextView tvOrderLabel, @NonNull TextView tvQuantity, @NonNull TextView tvTotal,
            @NonNull TextView tvType, @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.ivTrash = ivTrash;
        this.llTransactionAction = llTransactionAction;
        this.tvCoinAdvancedOrderLabel = tvCoinAdvancedOrderLabel;
        this.tvOrderLabel = tvOrderLabel;
        this.tvQuantity = tvQuantity;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.vParent = vParent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionOpenOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionOpenOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row itself is returned rather than parent. A non-null
        // parent still sets layout params, and it is required when attachToParent is true because
        // of addView.
        View root = inflater.inflate(R.layout.coin_transaction_open_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionOpenOrderItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of the block with id still naming the view searched. If
        // ivTrash and tvTotal were both absent, only ivTrash would be reported, since lookups stop
        // at the first miss. Falling through to the return means all seven were found.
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

            id = R.id.tvCoinAdvancedOrderLabel;
            TextView tvCoinAdvancedOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinAdvancedOrderLabel == null) {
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

            // Not looked up among the children: the root itself is used. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException.
            ConstraintLayout vParent = (ConstraintLayout) rootView;

            return new CoinTransactionOpenOrderItemBinding((ConstraintLayout) rootView, ivTrash, llTransactionAction,
                    tvCoinAdvancedOrderLabel, tvOrderLabel, tvQuantity, tvTotal, tvType, vParent);
        }
        // getResourceName maps the numeric ID back to its package:type/entry name, so a missing
        // tvQuantity appears with a name ending in id/tvQuantity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
