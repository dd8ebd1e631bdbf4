/*
 * Wraps the popup_brasaren_coin_add_bank_confirm layout in an object whose fields point at its
 * views, so callers use btnAdd or tvBankName directly. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first absent one by throwing NullPointerException with that id's resource name. The
 * root must be a LinearLayout; it is kept as rootView for getRoot and is also exposed as vParent.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import sen.com.coin.R;

/**
 * Holds typed references to every view of popup_brasaren_coin_add_bank_confirm. All of them are
 * resolved once in bind, so no field is ever null after construction.
 */
public final class PopupBrasarenCoinAddBankConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final MaterialCheckBox cbApproval;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccountName;

  @NonNull
  public final TextView tvTitleAccountNumber;

  @NonNull
  public final TextView tvTitleBankName;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final LinearLayout vParent;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null
   * before calling it.
   */
  private PopupBrasarenCoinAddBankConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnChange, @NonNull MaterialCheckBox cbApproval, @NonNull ImageView ivClose,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvTitle, @NonNull TextView tvTitleAccountName,
      @NonNull TextView tvTitleAccountNumber, @NonNull TextView tvTitleBankName,
      @NonNull LinearLayout vHeader, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChange = btnChange;
    this.cbApproval = cbApproval;
    this.ivClose = ivClose;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvTitle = tvTitle;
    this.tvTitleAccountName = tvTitleAccountName;
    this.tvTitleAccountNumber = tvTitleAccountNumber;
    this.tvTitleBankName = tvTitleBankName;
    this.vHeader = vHeader;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenCoinAddBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout
    // root's own layout attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenCoinAddBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true, so it returns the layout's
    // own root rather than the parent and bind always receives that root; parent here only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_brasaren_coin_add_bank_confirm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenCoinAddBankConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The found views are locals scoped to this block, so the return inside it is the only path
    // that uses them. A break skips to the error code with id still holding the failed lookup. For
    // example, if both tvBankName and vHeader are absent, tvBankName is checked first and its name
    // is the one reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.cbApproval;
      MaterialCheckBox cbApproval = ViewBindings.findChildViewById(rootView, id);
      if (cbApproval == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAccountName;
      TextView tvTitleAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccountName == null) {
        break missingId;
      }

      id = R.id.tvTitleAccountNumber;
      TextView tvTitleAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleBankName;
      TextView tvTitleBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBankName == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Not looked up by id: vParent is the root itself cast to LinearLayout, so vParent ==
      // getRoot(), and a root of another type throws ClassCastException only after all twelve
      // lookups have passed.
      LinearLayout vParent = (LinearLayout) rootView;

      return new PopupBrasarenCoinAddBankConfirmBinding((LinearLayout) rootView, btnAdd, btnChange,
          cbApproval, ivClose, tvAccountName, tvAccountNumber, tvBankName, tvTitle,
          tvTitleAccountName, tvTitleAccountNumber, tvTitleBankName, vHeader, vParent);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
