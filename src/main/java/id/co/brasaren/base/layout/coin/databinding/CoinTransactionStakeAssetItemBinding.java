/*
 * Binds the coin_transaction_stake_asset_item layout: a ConstraintLayout with the asset logo and
 * names, staked and unredeemed quantities with their titles, interest percentage texts, a btnSetor
 * button, a next arrow, several container layouts and a divider. Both inflate overloads return
 * through bind, which checks sixteen child IDs in field order. It then builds the instance, or
 * throws a NullPointerException naming the first ID that is absent. The divider is the one child
 * kept as a nested DividerV3Binding rather than a view, and vParent is the root itself.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.databinding.DividerV3Binding;

public final class CoinTransactionStakeAssetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetor;

  @NonNull
  public final ImageView ivAssetLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAvailableInterestPercentage;

  @NonNull
  public final TextView tvEmptyInterestPercentage;

  @NonNull
  public final TextView tvStakedQty;

  @NonNull
  public final TextView tvTitleStakedQty;

  @NonNull
  public final TextView tvTitleUnredeemedQty;

  @NonNull
  public final TextView tvUnredeemedQty;

  @NonNull
  public final ConstraintLayout vAsset;

  @NonNull
  public final ConstraintLayout vAvailable;

  @NonNull
  public final LinearLayoutCompat vAvailableInterest;

  /**
   * Holds the binding created from the child with ID vDivider, so the divider's own views are
   * reached through it rather than directly from this class.
   */
  @NonNull
  public final DividerV3Binding vDivider;

  @NonNull
  public final LinearLayoutCompat vEmpty;

  /**
   * The root view itself, assigned by a cast in bind; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Called only from bind once all sixteen lookups and the divider binding have succeeded; it
   * stores the references without checking them.
   */
  private CoinTransactionStakeAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetor, @NonNull ImageView ivAssetLogo, @NonNull ImageView ivNext,
      @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
      @NonNull TextView tvAvailableInterestPercentage, @NonNull TextView tvEmptyInterestPercentage,
      @NonNull TextView tvStakedQty, @NonNull TextView tvTitleStakedQty,
      @NonNull TextView tvTitleUnredeemedQty, @NonNull TextView tvUnredeemedQty,
      @NonNull ConstraintLayout vAsset, @NonNull ConstraintLayout vAvailable,
      @NonNull LinearLayoutCompat vAvailableInterest, @NonNull DividerV3Binding vDivider,
      @NonNull LinearLayoutCompat vEmpty, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.btnSetor = btnSetor;
    this.ivAssetLogo = ivAssetLogo;
    this.ivNext = ivNext;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.tvAvailableInterestPercentage = tvAvailableInterestPercentage;
    this.tvEmptyInterestPercentage = tvEmptyInterestPercentage;
    this.tvStakedQty = tvStakedQty;
    this.tvTitleStakedQty = tvTitleStakedQty;
    this.tvTitleUnredeemedQty = tvTitleUnredeemedQty;
    this.tvUnredeemedQty = tvUnredeemedQty;
    this.vAsset = vAsset;
    this.vAvailable = vAvailable;
    this.vAvailableInterest = vAvailableInterest;
    this.vDivider = vDivider;
    this.vEmpty = vEmpty;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; this method does so with addView, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.coin_transaction_stake_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeAssetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the child being sought,
    // skipping construction and falling through to the throw.
    missingId: {
      // btnSetor is checked first, so a layout missing both it and any later child reports
      // btnSetor.
      id = R.id.btnSetor;
      Button btnSetor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetor == null) {
        break missingId;
      }

      id = R.id.ivAssetLogo;
      ImageView ivAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetLogo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAvailableInterestPercentage;
      TextView tvAvailableInterestPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableInterestPercentage == null) {
        break missingId;
      }

      id = R.id.tvEmptyInterestPercentage;
      TextView tvEmptyInterestPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInterestPercentage == null) {
        break missingId;
      }

      id = R.id.tvStakedQty;
      TextView tvStakedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvStakedQty == null) {
        break missingId;
      }

      id = R.id.tvTitleStakedQty;
      TextView tvTitleStakedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStakedQty == null) {
        break missingId;
      }

      id = R.id.tvTitleUnredeemedQty;
      TextView tvTitleUnredeemedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnredeemedQty == null) {
        break missingId;
      }

      id = R.id.tvUnredeemedQty;
      TextView tvUnredeemedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredeemedQty == null) {
        break missingId;
      }

      id = R.id.vAsset;
      ConstraintLayout vAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAsset == null) {
        break missingId;
      }

      id = R.id.vAvailable;
      ConstraintLayout vAvailable = ViewBindings.findChildViewById(rootView, id);
      if (vAvailable == null) {
        break missingId;
      }

      id = R.id.vAvailableInterest;
      LinearLayoutCompat vAvailableInterest = ViewBindings.findChildViewById(rootView, id);
      if (vAvailableInterest == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Fetched as a plain View because the field stores a binding, not the view; a missing
      // divider is reported like any other child.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // Anything DividerV3Binding.bind throws propagates directly, because the missingId path only
      // handles null results from this method's own lookups.
      DividerV3Binding binding_vDivider = DividerV3Binding.bind(vDivider);

      id = R.id.vEmpty;
      LinearLayoutCompat vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // vParent comes from the root rather than a lookup; the cast throws ClassCastException when
      // the root is not a ConstraintLayout, even though every child lookup succeeded.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // Arguments follow the constructor's order, and vDivider receives the nested binding, not
      // the raw divider View.
      return new CoinTransactionStakeAssetItemBinding((ConstraintLayout) rootView, btnSetor,
          ivAssetLogo, ivNext, tvAssetFullName, tvAssetName, tvAvailableInterestPercentage,
          tvEmptyInterestPercentage, tvStakedQty, tvTitleStakedQty, tvTitleUnredeemedQty,
          tvUnredeemedQty, vAsset, vAvailable, vAvailableInterest, binding_vDivider, vEmpty,
          vParent);
    }
    // Runs only after a break; the resource name of id tells which of the sixteen children the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
