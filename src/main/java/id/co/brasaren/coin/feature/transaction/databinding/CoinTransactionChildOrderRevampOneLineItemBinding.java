/*
 * Binds the one-line item layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds the three TextViews among the root's children and throws on the first one that
 * is absent. The ConstraintLayout root is exposed twice: once through getRoot and once as vParent,
 * which is the root itself rather than a child found by ID.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionChildOrderRevampOneLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so every instance comes from bind after each required view has been found; the fields
   * are final and never change afterwards.
   */
  private CoinTransactionChildOrderRevampOneLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPercentage, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // turned off here and done below only when asked for.
    View root = inflater.inflate(R.layout.coin_transaction_child_order_revamp_one_line_item, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampOneLineItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvPercentage;
      // findChildViewById returns a generic type, so if a view with this ID is not a TextView, the
      // assignment throws ClassCastException rather than returning null.
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // vParent is not looked up: it is the root cast to ConstraintLayout, so it and getRoot() are
      // the same object. A root of any other type fails here with ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionChildOrderRevampOneLineItemBinding((ConstraintLayout) rootView,
          tvPercentage, tvPrice, tvType, vParent);
    }
    // id still holds the last ID tried. For example, if tvPrice is absent, id is R.id.tvPrice when
    // the break runs, and tvType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
