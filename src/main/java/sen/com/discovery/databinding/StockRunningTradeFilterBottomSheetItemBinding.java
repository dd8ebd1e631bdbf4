/*
 * Gives typed access to the stock_running_trade_filter_bottom_sheet_item layout: a LinearLayout
 * root with one CheckBox, cbItem. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the check box by id and either builds the holder or throws, naming the missing
 * id.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class StockRunningTradeFilterBottomSheetItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child field and the only id that bind checks; the holder cannot exist without it.
     */
    @NonNull
    public final CheckBox cbItem;

    private StockRunningTradeFilterBottomSheetItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbItem) {
        this.rootView = rootView;
        this.cbItem = cbItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added to the parent only when attachToParent is
        // true, which needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.stock_running_trade_filter_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block has one exit: if cbItem is absent, id is
        // R.id.cbItem when control reaches the throw.
        missingId: {
            id = R.id.cbItem;
            // A view under this id that is not a CheckBox fails the implicit cast with
            // ClassCastException instead of producing the missing-view message.
            CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
            if (cbItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // check box was found.
            return new StockRunningTradeFilterBottomSheetItemBinding((LinearLayout) rootView, cbItem);
        }
        // The resource name is used so the message reads as the view's id name, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
