/*
 * Gives typed access to the stock_running_trade_filter_bottom_sheet layout: a RelativeLayout root
 * containing a header, a list, a separator and a button row. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds seven children by id in a fixed order and throws on
 * the first one missing, naming it. Unlike some sibling holders, the two RelativeLayout fields are
 * nested children found by id, not the root itself.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.discovery.R;

public final class StockRunningTradeFilterBottomSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only button in the holder, typed as MaterialButton.
     */
    @NonNull
    public final MaterialButton btnPositive;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    /**
     * tvSeparator is typed as plain View, so no TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final View tvSeparator;

    @NonNull
    public final TextView tvTitle;

    /**
     * vButtons and vHeader are separate RelativeLayouts inside the root, each found by its own id
     * in bind.
     */
    @NonNull
    public final RelativeLayout vButtons;

    @NonNull
    public final RelativeLayout vHeader;

    private StockRunningTradeFilterBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnPositive, @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvList, @NonNull View tvSeparator, @NonNull TextView tvTitle,
            @NonNull RelativeLayout vButtons, @NonNull RelativeLayout vHeader) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvSeparator = tvSeparator;
        this.tvTitle = tvTitle;
        this.vButtons = vButtons;
        this.vHeader = vHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand only when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.stock_running_trade_filter_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRunningTradeFilterBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order (btnPositive, ivClose, rvList, tvSeparator, tvTitle, vButtons, vHeader)
        // decides which id is reported when more than one is missing; the first in that order
        // wins.
        missingId: {
            id = R.id.btnPositive;
            MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ivClose;
            // The found view is cast to AppCompatImageView, so a plain ImageView under this id
            // would throw ClassCastException instead of the missing-view error.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvSeparator;
            View tvSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tvSeparator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vButtons;
            // vButtons and vHeader are both looked up as RelativeLayout; a different layout class
            // under either id fails its cast at this point.
            RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
            if (vButtons == null) {
                break missingId;
            }

            id = R.id.vHeader;
            RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; the root itself must also be a
            // RelativeLayout for this cast to pass.
            return new StockRunningTradeFilterBottomSheetBinding((RelativeLayout) rootView, btnPositive,
                    ivClose, rvList, tvSeparator, tvTitle, vButtons, vHeader);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
