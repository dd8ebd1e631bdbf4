/*
 * Binds the coin_transaction_trading_form_order_type_layout layout: a ConstraintLayout root with a
 * Guideline, two ImageViews, three TextViews and a nested ConstraintLayout. The inflate overloads
 * create the root view and delegate to bind, which resolves all seven children by id one after
 * another. Only when all seven are found is an instance built. Otherwise the resource name of the
 * first missing id goes into a NullPointerException.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormOrderTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glOrderType;

  @NonNull
  public final ImageView icOrderType;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView tvLabelOrderType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeSingleType;

  /**
   * Looked up by id below the root, so it is a separate view nested inside rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout vContainerOrderType;

  private CoinTransactionTradingFormOrderTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glOrderType, @NonNull ImageView icOrderType,
      @NonNull ImageView ivOrderType, @NonNull TextView tvLabelOrderType,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypeSingleType,
      @NonNull ConstraintLayout vContainerOrderType) {
    this.rootView = rootView;
    this.glOrderType = glOrderType;
    this.icOrderType = icOrderType;
    this.ivOrderType = ivOrderType;
    this.tvLabelOrderType = tvLabelOrderType;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeSingleType = tvOrderTypeSingleType;
    this.vContainerOrderType = vContainerOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_order_type_layout, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormOrderTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id first and breaks on null, so after a break id identifies
    // exactly the view that was not found; once an earlier lookup fails, later views are never
    // looked up.
    missingId: {
      id = R.id.glOrderType;
      Guideline glOrderType = ViewBindings.findChildViewById(rootView, id);
      if (glOrderType == null) {
        break missingId;
      }

      id = R.id.icOrderType;
      ImageView icOrderType = ViewBindings.findChildViewById(rootView, id);
      if (icOrderType == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderType;
      TextView tvLabelOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeSingleType;
      TextView tvOrderTypeSingleType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeSingleType == null) {
        break missingId;
      }

      id = R.id.vContainerOrderType;
      ConstraintLayout vContainerOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vContainerOrderType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new CoinTransactionTradingFormOrderTypeLayoutBinding((ConstraintLayout) rootView,
          glOrderType, icOrderType, ivOrderType, tvLabelOrderType, tvOrderType,
          tvOrderTypeSingleType, vContainerOrderType);
    }
    // For example, a layout lacking tvOrderTypeSingleType breaks after the sixth lookup with id
    // set to R.id.tvOrderTypeSingleType, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
