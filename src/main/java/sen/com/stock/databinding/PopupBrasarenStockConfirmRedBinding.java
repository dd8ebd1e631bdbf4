/*
 * Binds the popup_brasaren_stock_confirm_red layout, rooted in a CardView. inflate() builds the
 * tree and hands the root to bind(), which finds ten required children by id and then reuses the
 * root as vParent. The result is one holder whose public fields give direct access to each view.
 * The first child that cannot be found aborts binding with NullPointerException naming that id.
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
 * Holds the views of the popup_brasaren_stock_confirm_red layout. Its required children are those of
 * the other confirm popup plus tvBonusInfo, so the two layouts cannot share one binding class.
 */
public final class PopupBrasarenStockConfirmRedBinding implements ViewBinding {
    /**
     * Exposed through getRoot(); it holds the same CardView reference as vParent.
     */
    private final CardView rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    public final MaterialCheckBox cbQuick;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    /**
     * Looked up between rvList and tvBonusInfo's alphabetical neighbour tvDescription, so it is
     * checked fifth of the ten lookups.
     */
    public final TextView tvBonusInfo;

    public final TextView tvDescription;

    public final TextView tvNotPremium;

    public final TextView tvTitle;

    public final LinearLayout vHeader;

    /**
     * Set from the cast root rather than from a lookup, so it is never null in a built instance.
     */
    public final CardView vParent;

    /**
     * Private; bind() calls it only after all ten lookups succeed, so every view field is
     * non-null.
     */
    private PopupBrasarenStockConfirmRedBinding(CardView rootView, Button btnNegative,
            Button btnPositive, MaterialCheckBox cbQuick, ImageView ivClose, RecyclerView rvList,
            TextView tvBonusInfo, TextView tvDescription, TextView tvNotPremium, TextView tvTitle,
            LinearLayout vHeader, CardView vParent) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.cbQuick = cbQuick;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvBonusInfo = tvBonusInfo;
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
     * No parent is passed, so the returned popup root is not attached and its layout params are
     * not generated by any container.
     */
    public static PopupBrasarenStockConfirmRedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBrasarenStockConfirmRedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false yields the CardView root itself; attaching is done
        // afterwards only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_brasaren_stock_confirm_red, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each search, so when a check breaks out of the labelled block it names
     * the missing view. Only the first miss is reported: if both tvBonusInfo and tvTitle are
     * absent, the message names tvBonusInfo.
     */
    public static PopupBrasarenStockConfirmRedBinding bind(View rootView) {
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

            // If this lookup fails, the message names tvBonusInfo even when the other nine
            // children are present.
            id = R.id.tvBonusInfo;
            TextView tvBonusInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusInfo == null) {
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

            // The root itself is taken as vParent, which makes vParent and getRoot() the same
            // object.
            CardView vParent = (CardView) rootView;

            // A root of any other class than CardView fails with ClassCastException at the earlier
            // vParent cast.
            return new PopupBrasarenStockConfirmRedBinding((CardView) rootView, btnNegative,
                    btnPositive, cbQuick, ivClose, rvList, tvBonusInfo, tvDescription, tvNotPremium,
                    tvTitle, vHeader, vParent);
        }
        // Reached only by a break; getResourceName converts the stored id into readable text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
