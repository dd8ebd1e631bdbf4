/*
 * Binds the shimmer placeholder shown for an estimation entry: a ShimmerFrameLayout root with one
 * date text view and one progress view. inflate creates the layout and passes its root to bind.
 * bind looks up both children by ID and throws, naming the first absent one, so a returned binding
 * always has both references set.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Coin Transaction Estimation Shimmer Layout
 */
public final class CoinTransactionEstimationShimmerBinding implements ViewBinding {
    /**
     * Held as ShimmerFrameLayout, so callers can use the shimmer methods on it without a cast.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final View vProgressSingle;

    private CoinTransactionEstimationShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView tvDate,
            @NonNull View vProgressSingle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.vProgressSingle = vProgressSingle;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinTransactionEstimationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinTransactionEstimationShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the shimmer root itself. A non-null parent
        // is required when attachToParent is true, since it is then added with addView.
        View root = inflater.inflate(R.layout.coin_transaction_estimation_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinTransactionEstimationShimmerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // tvDate is checked before vProgressSingle. A break leaves id on the view that failed, and
        // that id is used for the error message after the block.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.vProgressSingle;
            View vProgressSingle = ViewBindings.findChildViewById(rootView, id);
            if (vProgressSingle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShimmerFrameLayout.
            return new CoinTransactionEstimationShimmerBinding((ShimmerFrameLayout) rootView, tvDate,
                    vProgressSingle);
        }
        // The numeric ID is turned back into its resource name so the exception names the missing
        // view, for example one ending in id/vProgressSingle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
