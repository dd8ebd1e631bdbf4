/*
 * Binds the popup_confirm_deposito_withdraw layout, whose root is a LinearLayout. inflate()
 * creates the tree and bind() resolves eight required children by id: a submit button, a
 * confirmation checkbox, a close icon and five text views. Only then does it build the holder.
 * Unlike the confirm popups, the root is reachable only through getRoot(), with no extra field for
 * it. A missing child stops binding with NullPointerException naming its id.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import sen.com.stock.R;

public final class PopupConfirmDepositoWithdrawBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout; getRoot() hands it out with that type.
     */
    private final LinearLayout rootView;

    public final MaterialButton btnSubmit;

    public final MaterialCheckBox cbConfirm;

    public final ImageView ivClose;

    public final TextView tvAmount;

    public final TextView tvBank;

    public final TextView tvBankOwner;

    public final TextView tvRDNBank;

    public final TextView tvRDNBankOwner;

    /**
     * Private; bind() is the only caller and passes non-null views, so every field of an instance
     * is set.
     */
    private PopupConfirmDepositoWithdrawBinding(LinearLayout rootView, MaterialButton btnSubmit,
            MaterialCheckBox cbConfirm, ImageView ivClose, TextView tvAmount, TextView tvBank,
            TextView tvBankOwner, TextView tvRDNBank, TextView tvRDNBankOwner) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbConfirm = cbConfirm;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvBank = tvBank;
        this.tvBankOwner = tvBankOwner;
        this.tvRDNBank = tvRDNBank;
        this.tvRDNBankOwner = tvRDNBankOwner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root comes back detached, without layout params from any
     * container.
     */
    public static PopupConfirmDepositoWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupConfirmDepositoWithdrawBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the LinearLayout root instead of the parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.popup_confirm_deposito_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from btnSubmit to tvRDNBankOwner and stop at the first miss. For example, if
     * tvBank is absent, id still holds R.id.tvBank when the break leaves the labelled block, so
     * the exception names that view.
     */
    public static PopupConfirmDepositoWithdrawBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // The view with this id must be a MaterialButton or a subclass of it; a plain Button
            // fails with ClassCastException on this assignment.
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cbConfirm;
            // The checkbox must likewise be a MaterialCheckBox for this assignment to succeed.
            MaterialCheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirm == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tvBankOwner;
            TextView tvBankOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvBankOwner == null) {
                break missingId;
            }

            id = R.id.tvRDNBank;
            TextView tvRDNBank = ViewBindings.findChildViewById(rootView, id);
            if (tvRDNBank == null) {
                break missingId;
            }

            id = R.id.tvRDNBankOwner;
            TextView tvRDNBankOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvRDNBankOwner == null) {
                break missingId;
            }

            // A root of any other class than LinearLayout fails here with ClassCastException,
            // after all child lookups have succeeded.
            return new PopupConfirmDepositoWithdrawBinding((LinearLayout) rootView, btnSubmit,
                    cbConfirm, ivClose, tvAmount, tvBank, tvBankOwner, tvRDNBank, tvRDNBankOwner);
        }
        // Only reachable through a break; the missing view's numeric id is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
