/*
 * Maps the coin_transaction_unstaking_form_qty_available_layout layout, rooted at a
 * LinearLayoutCompat, onto its two required TextViews. inflate builds the tree and passes it to
 * bind, which looks up tvAvailableQty and then tvUnredeemedQty. bind returns the holder only when
 * both views are found, and otherwise throws naming the first missing ID.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionUnstakingFormQtyAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAvailableQty;

  @NonNull
  public final TextView tvUnredeemedQty;

  /**
   * This constructor is reachable only through bind, so both TextView fields are always non-null
   * once an instance exists.
   */
  private CoinTransactionUnstakingFormQtyAvailableLayoutBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull TextView tvAvailableQty,
      @NonNull TextView tvUnredeemedQty) {
    this.rootView = rootView;
    this.tvAvailableQty = tvAvailableQty;
    this.tvUnredeemedQty = tvUnredeemedQty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionUnstakingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionUnstakingFormQtyAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the manual addView below, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_unstaking_form_qty_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionUnstakingFormQtyAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tvAvailableQty is missing, the search stops at once with id still set to its ID, and
    // tvUnredeemedQty is never looked up.
    missingId: {
      id = R.id.tvAvailableQty;
      TextView tvAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQty == null) {
        break missingId;
      }

      id = R.id.tvUnredeemedQty;
      TextView tvUnredeemedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredeemedQty == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root view that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new CoinTransactionUnstakingFormQtyAvailableLayoutBinding((LinearLayoutCompat)rootView,
          tvAvailableQty, tvUnredeemedQty);
    }
    // This line is reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
