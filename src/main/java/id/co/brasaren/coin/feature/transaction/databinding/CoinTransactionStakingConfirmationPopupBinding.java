/*
 * Wraps the staking confirmation popup layout in an object that exposes its fourteen views as
 * typed fields. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an existing root to bind directly. bind looks up each child by
 * resource id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws and names the first missing id. The fields are final and set once in the private
 * constructor, so a binding always holds one fixed set of views from a single inflated tree.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Every public field is a view inside the tree under rootView, and bind has checked each one
 * against null before the constructor runs.
 */
public final class CoinTransactionStakingConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llApyEstimation;

  @NonNull
  public final LinearLayout llDailyIncomeEstimation;

  @NonNull
  public final TextView tvApyEstimation;

  @NonNull
  public final TextView tvApyEstimationLabel;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDailyIncomeEstimation;

  @NonNull
  public final TextView tvDailyIncomeEstimationEquivalent;

  @NonNull
  public final TextView tvDailyIncomeEstimationLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance and no field can be null.
   */
  private CoinTransactionStakingConfirmationPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llApyEstimation, @NonNull LinearLayout llDailyIncomeEstimation,
      @NonNull TextView tvApyEstimation, @NonNull TextView tvApyEstimationLabel,
      @NonNull TextView tvAssetId, @NonNull TextView tvAssetName,
      @NonNull TextView tvDailyIncomeEstimation,
      @NonNull TextView tvDailyIncomeEstimationEquivalent,
      @NonNull TextView tvDailyIncomeEstimationLabel, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.llApyEstimation = llApyEstimation;
    this.llDailyIncomeEstimation = llDailyIncomeEstimation;
    this.tvApyEstimation = tvApyEstimation;
    this.tvApyEstimationLabel = tvApyEstimationLabel;
    this.tvAssetId = tvAssetId;
    this.tvAssetName = tvAssetName;
    this.tvDailyIncomeEstimation = tvDailyIncomeEstimation;
    this.tvDailyIncomeEstimationEquivalent = tvDailyIncomeEstimationEquivalent;
    this.tvDailyIncomeEstimationLabel = tvDailyIncomeEstimationLabel;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * the caller must attach and size the view itself.
   */
  @NonNull
  public static CoinTransactionStakingConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingConfirmationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent; bind
    // needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.coin_transaction_staking_confirmation_popup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; it is
    // added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingConfirmationPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llApyEstimation;
      LinearLayout llApyEstimation = ViewBindings.findChildViewById(rootView, id);
      if (llApyEstimation == null) {
        break missingId;
      }

      id = R.id.llDailyIncomeEstimation;
      LinearLayout llDailyIncomeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (llDailyIncomeEstimation == null) {
        break missingId;
      }

      id = R.id.tvApyEstimation;
      TextView tvApyEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvApyEstimation == null) {
        break missingId;
      }

      id = R.id.tvApyEstimationLabel;
      TextView tvApyEstimationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApyEstimationLabel == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvDailyIncomeEstimation;
      TextView tvDailyIncomeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncomeEstimation == null) {
        break missingId;
      }

      id = R.id.tvDailyIncomeEstimationEquivalent;
      TextView tvDailyIncomeEstimationEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncomeEstimationEquivalent == null) {
        break missingId;
      }

      id = R.id.tvDailyIncomeEstimationLabel;
      TextView tvDailyIncomeEstimationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncomeEstimationLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // child was already found.
      return new CoinTransactionStakingConfirmationPopupBinding((LinearLayoutCompat) rootView,
          btnAction, ivIcon, llApyEstimation, llDailyIncomeEstimation, tvApyEstimation,
          tvApyEstimationLabel, tvAssetId, tvAssetName, tvDailyIncomeEstimation,
          tvDailyIncomeEstimationEquivalent, tvDailyIncomeEstimationLabel, tvQuantity, tvTotal);
    }
    // Turns the numeric id into its full resource name for the message. For example, if ivIcon is
    // absent, id still holds R.id.ivIcon, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
