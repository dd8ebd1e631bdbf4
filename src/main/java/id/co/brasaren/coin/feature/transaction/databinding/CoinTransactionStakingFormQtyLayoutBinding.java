/*
 * Holds typed references to the views of the staking quantity form layout, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and hands the
 * new root to bind, which finds each required child under that root and builds the instance. bind
 * can also be called directly on a view that was already inflated. Once built, the object only
 * holds final references, and the root container and vContainerQty are the same view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingFormQtyLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glQty;

  @NonNull
  public final NumberDoublePickerV2 npQty;

  @NonNull
  public final TextView tvPriceEquivalent;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyError;

  @NonNull
  public final TextView tvQtyLabel;

  /**
   * Points to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout vContainerQty;

  @NonNull
  public final LinearLayoutCompat vContainerQtyInput;

  private CoinTransactionStakingFormQtyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glQty, @NonNull NumberDoublePickerV2 npQty,
      @NonNull TextView tvPriceEquivalent, @NonNull TextView tvQty, @NonNull TextView tvQtyError,
      @NonNull TextView tvQtyLabel, @NonNull ConstraintLayout vContainerQty,
      @NonNull LinearLayoutCompat vContainerQtyInput) {
    this.rootView = rootView;
    this.glQty = glQty;
    this.npQty = npQty;
    this.tvPriceEquivalent = tvPriceEquivalent;
    this.tvQty = tvQty;
    this.tvQtyError = tvQtyError;
    this.tvQtyLabel = tvQtyLabel;
    this.vContainerQty = vContainerQty;
    this.vContainerQtyInput = vContainerQtyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakingFormQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingFormQtyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for that container, while the
    // false flag stops it from adding the view.
    View root = inflater.inflate(R.layout.coin_transaction_staking_form_qty_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the view may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingFormQtyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.glQty;
      Guideline glQty = ViewBindings.findChildViewById(rootView, id);
      if (glQty == null) {
        break missingId;
      }

      id = R.id.npQty;
      NumberDoublePickerV2 npQty = ViewBindings.findChildViewById(rootView, id);
      if (npQty == null) {
        break missingId;
      }

      id = R.id.tvPriceEquivalent;
      TextView tvPriceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEquivalent == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQtyError;
      TextView tvQtyError = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyError == null) {
        break missingId;
      }

      id = R.id.tvQtyLabel;
      TextView tvQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLabel == null) {
        break missingId;
      }

      // The root is cast here, not looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException before the binding is built.
      ConstraintLayout vContainerQty = (ConstraintLayout) rootView;

      id = R.id.vContainerQtyInput;
      LinearLayoutCompat vContainerQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (vContainerQtyInput == null) {
        break missingId;
      }

      return new CoinTransactionStakingFormQtyLayoutBinding((ConstraintLayout) rootView, glQty,
          npQty, tvPriceEquivalent, tvQty, tvQtyError, tvQtyLabel, vContainerQty,
          vContainerQtyInput);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order. For example, if npQty is absent the lookups stop at R.id.npQty, even when later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
