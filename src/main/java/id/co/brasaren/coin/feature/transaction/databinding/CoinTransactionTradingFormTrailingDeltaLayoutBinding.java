/*
 * Wraps the trailing-delta form layout: a guideline, an info icon, a number picker, a percentage
 * RecyclerView, label and error texts and an input container, all below a ConstraintLayout root. A
 * caller creates a holder through inflate, which inflates the layout and calls bind, or calls bind
 * directly on a view it already has. bind tries seven child ids in order and stops at the first
 * one not found, reporting it by resource name in a NullPointerException. The root itself is never
 * searched for; it is cast and kept both as rootView and as vContainerTrailingDelta.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormTrailingDeltaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTrailingDelta;

  @NonNull
  public final ImageView icTrailingDeltaInfo;

  @NonNull
  public final NumberDoublePickerV2 npTrailingDelta;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTrailingDeltaPercentage;

  @NonNull
  public final TextView tvLabelTrailingDelta;

  @NonNull
  public final TextView tvTrailingDeltaError;

  /**
   * Same instance as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout vContainerTrailingDelta;

  @NonNull
  public final LinearLayoutCompat vInputTrailingDeltaContainer;

  private CoinTransactionTradingFormTrailingDeltaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTrailingDelta, @NonNull ImageView icTrailingDeltaInfo,
      @NonNull NumberDoublePickerV2 npTrailingDelta,
      @NonNull RecyclerView rvTrailingDeltaPercentage, @NonNull TextView tvLabelTrailingDelta,
      @NonNull TextView tvTrailingDeltaError, @NonNull ConstraintLayout vContainerTrailingDelta,
      @NonNull final LinearLayoutCompat vInputTrailingDeltaContainer) {
    this.rootView = rootView;
    this.glTrailingDelta = glTrailingDelta;
    this.icTrailingDeltaInfo = icTrailingDeltaInfo;
    this.npTrailingDelta = npTrailingDelta;
    this.rvTrailingDeltaPercentage = rvTrailingDeltaPercentage;
    this.tvLabelTrailingDelta = tvLabelTrailingDelta;
    this.tvTrailingDeltaError = tvTrailingDeltaError;
    this.vContainerTrailingDelta = vContainerTrailingDelta;
    this.vInputTrailingDeltaContainer = vInputTrailingDeltaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingDeltaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the resulting root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingDeltaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching yields layout params that match the
    // parent. The view is then attached only if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_trailing_delta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormTrailingDeltaLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. For example, if the first four lookups succeed and
    // tvLabelTrailingDelta is missing, id is R.id.tvLabelTrailingDelta when the block breaks.
    int id;
    missingId: {
      id = R.id.glTrailingDelta;
      Guideline glTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (glTrailingDelta == null) {
        break missingId;
      }

      id = R.id.icTrailingDeltaInfo;
      ImageView icTrailingDeltaInfo = ViewBindings.findChildViewById(rootView, id);
      if (icTrailingDeltaInfo == null) {
        break missingId;
      }

      id = R.id.npTrailingDelta;
      NumberDoublePickerV2 npTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (npTrailingDelta == null) {
        break missingId;
      }

      id = R.id.rvTrailingDeltaPercentage;
      RecyclerView rvTrailingDeltaPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailingDeltaPercentage == null) {
        break missingId;
      }

      id = R.id.tvLabelTrailingDelta;
      TextView tvLabelTrailingDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrailingDelta == null) {
        break missingId;
      }

      id = R.id.tvTrailingDeltaError;
      TextView tvTrailingDeltaError = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingDeltaError == null) {
        break missingId;
      }

      // No lookup and no id update here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout vContainerTrailingDelta = (ConstraintLayout) rootView;

      // This is the last required child. If only this one is absent, the failure message names
      // vInputTrailingDeltaContainer, because id was just reassigned.
      id = R.id.vInputTrailingDeltaContainer;
      LinearLayoutCompat vInputTrailingDeltaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInputTrailingDeltaContainer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot() and vContainerTrailingDelta return the
      // same object.
      return new CoinTransactionTradingFormTrailingDeltaLayoutBinding((ConstraintLayout) rootView,
          glTrailingDelta, icTrailingDeltaInfo, npTrailingDelta, rvTrailingDeltaPercentage,
          tvLabelTrailingDelta, tvTrailingDeltaError, vContainerTrailingDelta,
          vInputTrailingDeltaContainer);
    }
    // Runs only after a break. The missing view's id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
