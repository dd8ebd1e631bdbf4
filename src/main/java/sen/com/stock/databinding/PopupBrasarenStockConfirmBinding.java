/*
 * Binds the popup_brasaren_stock_confirm layout. inflate() creates the tree and passes its root to
 * bind(), which looks up nine required children by id: two buttons, a checkbox, a close icon, a
 * RecyclerView, three text views and a header row. The root itself is stored as vParent, so that
 * field needs no lookup. A missing child stops construction with NullPointerException naming its
 * id.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import sen.com.stock.R;

/**
 * Holds the views of the popup_brasaren_stock_confirm layout, rooted in a CardView. vParent and
 * getRoot() return the same object.
 */
public final class PopupBrasarenStockConfirmBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind() fills it from the same cast reference as vParent.
     */
    private final CardView rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    public final MaterialCheckBox cbQuick;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    public final TextView tvDescription;

    public final TextView tvNotPremium;

    public final TextView tvTitle;

    public final LinearLayout vHeader;

    /**
     * Not searched for by id; bind() fills it by casting the root, so it cannot be the cause of a
     * missing-view failure.
     */
    public final CardView vParent;

    /**
     * Private; only bind() creates instances, and only once every looked-up child has been found.
     */
    private PopupBrasarenStockConfirmBinding(CardView rootView, Button btnNegative, Button btnPositive,
            MaterialCheckBox cbQuick, ImageView ivClose, RecyclerView rvList, TextView tvDescription,
            TextView tvNotPremium, TextView tvTitle, LinearLayout vHeader, CardView vParent) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.cbQuick = cbQuick;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvDescription = tvDescription;
        this.tvNotPremium = tvNotPremium;
        this.tvTitle = tvTitle;
        this.vHeader = vHeader;
        this.vParent = vParent;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Gives no parent, so the popup's root is returned detached and without layout params from a
     * container.
     */
    public static PopupBrasarenStockConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBrasarenStockConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns the CardView root; parent, if given, only supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_brasaren_stock_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order from btnNegative to vHeader and stop at the first miss.
     * For example, with cbQuick absent, id is left at R.id.cbQuick and the exception names it.
     */
    public static PopupBrasarenStockConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cbQuick;
            MaterialCheckBox cbQuick = ViewBindings.findChildViewById(rootView, id);
            if (cbQuick == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNotPremium;
            TextView tvNotPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvNotPremium == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vHeader;
            LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, so vParent is the same object
            // that getRoot() returns.
            CardView vParent = (CardView) rootView;

            // A root that is not a CardView fails with ClassCastException at the earlier cast that
            // assigns vParent, before this line is reached.
            return new PopupBrasarenStockConfirmBinding((CardView) rootView, btnNegative, btnPositive,
                    cbQuick, ivClose, rvList, tvDescription, tvNotPremium, tvTitle, vHeader,
                    vParent);
        }
        // Only reachable through a break; the id of the missing view is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
