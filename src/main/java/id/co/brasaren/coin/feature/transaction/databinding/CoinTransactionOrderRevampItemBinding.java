/*
 * Binds the revamped order list item: a card root holding action buttons, a status icon, a nested
 * RecyclerView, price, quantity and trailing-order texts, an included divider and a bonus Badge.
 * The inflate overloads create the tree and pass it to bind. bind resolves nineteen children by
 * id, in the same order as the fields, and stops at the first one missing with a
 * NullPointerException that names it. Only when every lookup succeeds is the root cast and the
 * holder built. Callers therefore receive either a full set of non-null references or an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderRevampItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  /**
   * Holds the binding of the included divider layout rather than a plain View. That binding is
   * built around the view found under R.id.divider.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvActivationPrice;

  @NonNull
  public final TextView tvAdvancedOrderType;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrailingDelta;

  @NonNull
  public final TextView tvTrailingPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final LinearLayout vAdvancedOrderType;

  @NonNull
  public final Badge vBonusBadge;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final MaterialCardView vParent;

  /**
   * Private; only bind constructs instances, and only after all nineteen lookups have succeeded.
   */
  private CoinTransactionOrderRevampItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnUpdate, @NonNull DividerBinding divider,
      @NonNull ImageView ivStatus, @NonNull RecyclerView rvChild,
      @NonNull TextView tvActivationPrice, @NonNull TextView tvAdvancedOrderType,
      @NonNull TextView tvCoin, @NonNull TextView tvDate, @NonNull TextView tvOrderType,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvStatus,
      @NonNull TextView tvTrailingDelta, @NonNull TextView tvTrailingPrice,
      @NonNull TextView tvType, @NonNull LinearLayout vAction,
      @NonNull LinearLayout vAdvancedOrderType, @NonNull Badge vBonusBadge,
      @NonNull MaterialCardView vParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.rvChild = rvChild;
    this.tvActivationPrice = tvActivationPrice;
    this.tvAdvancedOrderType = tvAdvancedOrderType;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvTrailingDelta = tvTrailingDelta;
    this.tvTrailingPrice = tvTrailingPrice;
    this.tvType = tvType;
    this.vAction = vAction;
    this.vAdvancedOrderType = vAdvancedOrderType;
    this.vBonusBadge = vBonusBadge;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderRevampItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderRevampItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under this method's control. Passing parent still
    // gives the root LayoutParams that fit it.
    View root = inflater.inflate(R.layout.coin_transaction_order_revamp_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView is called on null and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderRevampItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // A view with this id but a different type throws a ClassCastException at this assignment,
      // not the missing-view exception.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding next, so the include's views are reachable through this holder.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The wrap runs as soon as the divider is found, before the remaining seventeen lookups.
      DividerBinding bindingDivider = DividerBinding.bind(divider);

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvActivationPrice;
      TextView tvActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationPrice == null) {
        break missingId;
      }

      id = R.id.tvAdvancedOrderType;
      TextView tvAdvancedOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedOrderType == null) {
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

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTrailingDelta;
      TextView tvTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingDelta == null) {
        break missingId;
      }

      id = R.id.tvTrailingPrice;
      TextView tvTrailingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingPrice == null) {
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

      id = R.id.vAdvancedOrderType;
      LinearLayout vAdvancedOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vAdvancedOrderType == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      // Badge is a project view class. Like the other lookups, this checks only that a view with
      // the id exists under the root and has a compatible type.
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // The cast waits until every child has been found. As a result, a missing child is reported
      // by name even when the root has the wrong type, and a root that is not a card fails here
      // with a ClassCastException.
      MaterialCardView vParent = (MaterialCardView) rootView;

      return new CoinTransactionOrderRevampItemBinding((MaterialCardView) rootView, btnCancel,
          btnUpdate, bindingDivider, ivStatus, rvChild, tvActivationPrice, tvAdvancedOrderType,
          tvCoin, tvDate, tvOrderType, tvPrice, tvQuantity, tvStatus, tvTrailingDelta,
          tvTrailingPrice, tvType, vAction, vAdvancedOrderType, vBonusBadge, vParent);
    }
    // Example: if tvDate is absent but btnCancel through tvCoin were found, id still holds
    // R.id.tvDate. The message then ends with that id's full "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
