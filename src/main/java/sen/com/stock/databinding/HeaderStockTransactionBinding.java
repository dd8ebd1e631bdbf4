/*
 * Binds a header layout whose LinearLayout root holds one TextView, tvStatus. Both inflate
 * overloads call bind on the inflated root. bind either returns the binding or throws naming the
 * missing view's id.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class HeaderStockTransactionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvStatus;

    /**
     * Called only from bind, once tvStatus has been found, so neither argument is null.
     */
    private HeaderStockTransactionBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStockTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStockTransactionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps inflate returning the layout root rather than the parent. attachToParent
        // true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.header_stock_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStockTransactionBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup, so this block can only ever report tvStatus as missing.
        missingId: {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new HeaderStockTransactionBinding((LinearLayout) rootView, tvStatus);
        }
        // The message reads "Missing required view with ID: " followed by the resource name,
        // ending with id/tvStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
