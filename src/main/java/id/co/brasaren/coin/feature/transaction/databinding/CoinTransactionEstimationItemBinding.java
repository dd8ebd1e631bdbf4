/*
 * Binds one estimation item row: a LinearLayout root with two text views and four progress views.
 * inflate builds the row from its layout, may add it to a parent, then hands the root to bind.
 * bind finds each child by ID and throws as soon as one is absent, so a binding that exists has
 * all six references non-null. The fields are final, so each binding stays tied to the one view
 * tree it was built from.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Estimation item
 */
public final class CoinTransactionEstimationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvProcess;

    /**
     * The four progress views are typed as plain View, so anything beyond View methods needs a
     * cast by the caller.
     */
    @NonNull
    public final View vProgressCenter;

    @NonNull
    public final View vProgressEnd;

    @NonNull
    public final View vProgressSingle;

    @NonNull
    public final View vProgressStart;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private CoinTransactionEstimationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvProcess, @NonNull View vProgressCenter, @NonNull View vProgressEnd,
            @NonNull View vProgressSingle, @NonNull View vProgressStart) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvProcess = tvProcess;
        this.vProgressCenter = vProgressCenter;
        this.vProgressEnd = vProgressEnd;
        this.vProgressSingle = vProgressSingle;
        this.vProgressStart = vProgressStart;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionEstimationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionEstimationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself rather than parent; a
        // non-null parent still supplies layout params. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.coin_transaction_estimation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionEstimationItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the ID just searched, so
        // the code after the block knows which view was missing. Lookups run in a fixed order, so
        // if tvDate and tvProcess are both absent, only tvDate is reported. Reaching the return
        // means all six were found.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvProcess;
            TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.vProgressCenter;
            View vProgressCenter = ViewBindings.findChildViewById(rootView, id);
            if (vProgressCenter == null) {
                break missingId;
            }

            id = R.id.vProgressEnd;
            View vProgressEnd = ViewBindings.findChildViewById(rootView, id);
            if (vProgressEnd == null) {
                break missingId;
            }

            id = R.id.vProgressSingle;
            View vProgressSingle = ViewBindings.findChildViewById(rootView, id);
            if (vProgressSingle == null) {
                break missingId;
            }

            id = R.id.vProgressStart;
            View vProgressStart = ViewBindings.findChildViewById(rootView, id);
            if (vProgressStart == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CoinTransactionEstimationItemBinding((LinearLayout) rootView, tvDate, tvProcess, vProgressCenter,
                    vProgressEnd, vProgressSingle, vProgressStart);
        }
        // getResourceName turns the integer ID back into its full package:type/entry name, so a
        // missing tvProcess is reported with a name ending in id/tvProcess.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
