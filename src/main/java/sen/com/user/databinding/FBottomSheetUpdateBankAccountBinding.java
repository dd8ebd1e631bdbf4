/*
 * Binds the f_bottom_sheet_update_bank_account layout, which has a ConstraintLayout root. It
 * exposes its buttons, a close icon, paired label and value text views for name, bank name and
 * account number, and a nested cancel container. Both inflate overloads create the view and then
 * call bind. bind looks up all fourteen children by id in a fixed order and throws on the first
 * one it cannot find. Because of that, a returned binding always has every field set and callers
 * need no null checks. Each field's declared type must match the widget in the layout.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.user.R;

public final class FBottomSheetUpdateBankAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnCancel is declared as a plain Button, while btnChat and btnEmail are MaterialButton. The
     * typed lookup in bind casts to these declared types, so the layout widget must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final MaterialButton btnChat;

    @NonNull
    public final MaterialButton btnEmail;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * tvAccountNumber, tvBankName and tvName each pair with a matching label field. Both views of
     * each pair must exist in the layout for bind to succeed.
     */
    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountNumberLabel;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameLabel;

    @NonNull
    public final TextView tvCancelDescription;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * vCancel is a child ConstraintLayout found by id, so it is a different object from rootView
     * even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout vCancel;

    private FBottomSheetUpdateBankAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull MaterialButton btnChat,
            @NonNull MaterialButton btnEmail, @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberLabel,
            @NonNull TextView tvBankName, @NonNull TextView tvBankNameLabel,
            @NonNull TextView tvCancelDescription, @NonNull TextView tvDescription,
            @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout vCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnChat = btnChat;
        this.btnEmail = btnEmail;
        this.ivClose = ivClose;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountNumberLabel = tvAccountNumberLabel;
        this.tvBankName = tvBankName;
        this.tvBankNameLabel = tvBankNameLabel;
        this.tvCancelDescription = tvCancelDescription;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvTitle = tvTitle;
        this.vCancel = vCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FBottomSheetUpdateBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The root view then has no layout params
        // from a container until someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FBottomSheetUpdateBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The view is inflated detached and then
        // added by hand, and addView needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.f_bottom_sheet_update_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FBottomSheetUpdateBankAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first miss stops the checks. If btnEmail and vCancel were both absent, the
            // exception would report btnEmail, because it is checked third and vCancel last.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnChat;
            MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAccountNumberLabel;
            TextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankNameLabel;
            TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNameLabel == null) {
                break missingId;
            }

            id = R.id.tvCancelDescription;
            TextView tvCancelDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelDescription == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vCancel;
            ConstraintLayout vCancel = ViewBindings.findChildViewById(rootView, id);
            if (vCancel == null) {
                break missingId;
            }

            // The root cast runs only after all fourteen lookups pass. A layout whose root is not
            // a ConstraintLayout therefore fails with ClassCastException instead of the
            // missing-view exception.
            return new FBottomSheetUpdateBankAccountBinding((ConstraintLayout) rootView, btnCancel,
                    btnChat, btnEmail, ivClose, tvAccountNumber, tvAccountNumberLabel, tvBankName,
                    tvBankNameLabel, tvCancelDescription, tvDescription, tvName, tvNameLabel,
                    tvTitle, vCancel);
        }
        // The resource name for the last id tried is put into the message, so a missing view is
        // reported by name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
