/*
 * Holds typed references to the views of the child order item layout, whose root is a
 * MaterialCardView with two buttons, a status image, several text views and a LinearLayout beneath
 * it. bind looks up the ten children by id and then builds the instance through the private
 * constructor. vParent is not looked up but is the root itself, so vParent and getRoot return the
 * same object. An absent child ends in a NullPointerException naming it.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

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

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionChildOrderRevampItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vAction;

  /**
   * Same object as rootView; set from the root in bind rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView vParent;

  private CoinTransactionChildOrderRevampItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnUpdate, @NonNull ImageView ivStatus,
      @NonNull TextView tvCoin, @NonNull TextView tvDate, @NonNull TextView tvPercentage,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull LinearLayout vAction, @NonNull MaterialCardView vParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ivStatus = ivStatus;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.vAction = vAction;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionChildOrderRevampItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root, which bind casts to
    // MaterialCardView. If it were true, inflate would return the parent, and that cast would not
    // apply to the card.
    View root = inflater.inflate(R.layout.coin_transaction_child_order_revamp_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks past the return to the throw below, with id still naming the missing
    // view.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only beneath the
      // given view and would not return the root for its own id. A root that is not a
      // MaterialCardView fails here with a ClassCastException.
      MaterialCardView vParent = (MaterialCardView) rootView;

      return new CoinTransactionChildOrderRevampItemBinding((MaterialCardView) rootView, btnCancel,
          btnUpdate, ivStatus, tvCoin, tvDate, tvPercentage, tvPrice, tvStatus, tvType, vAction,
          vParent);
    }
    // Example: if only vAction is absent, the nine earlier lookups succeed, id stays R.id.vAction,
    // and the message ends with its package:id/vAction resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
