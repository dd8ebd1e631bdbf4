/*
 * Maps the coin_transaction_unstaking_activity layout onto typed view references rooted at a
 * ConstraintLayout. inflate builds the tree from the resource and passes it to bind. bind finds
 * nineteen required descendants one after another, wraps the vFormLoading include in its own
 * binding, and then builds the holder. If any lookup fails, bind stops at once and throws a
 * NullPointerException naming that view's resource ID, and no binding is returned. After
 * construction the fields never change.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.InformationBox;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionUnstakingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Badge badgeApy;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnStake;

  @NonNull
  public final MaterialCardView cvContainerTradingForm;

  @NonNull
  public final EmptyState esUnstake;

  @NonNull
  public final InformationBox ibStakeInfo;

  @NonNull
  public final ImageView ivAssetLogo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvEstimation;

  @NonNull
  public final RecyclerView rvQtyPercentage;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvEstimationTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final LinearLayoutCompat vFormContent;

  /**
   * This holds a nested binding object for an included layout, not a view, so its views are
   * reached through it.
   */
  @NonNull
  public final CoinTransactionTradingFormFragmentShimmerBinding vFormLoading;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final EmptyState vTradingHalt;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has succeeded, so no
   * field is ever null.
   */
  private CoinTransactionUnstakingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Badge badgeApy, @NonNull Button btnRetry, @NonNull Button btnStake,
      @NonNull MaterialCardView cvContainerTradingForm, @NonNull EmptyState esUnstake,
      @NonNull InformationBox ibStakeInfo, @NonNull ImageView ivAssetLogo, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvEstimation, @NonNull RecyclerView rvQtyPercentage,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAssetFullName,
      @NonNull TextView tvAssetName, @NonNull TextView tvEstimationTitle, @NonNull TextView tvInfo,
      @NonNull LinearLayoutCompat vFormContent,
      @NonNull CoinTransactionTradingFormFragmentShimmerBinding vFormLoading,
      @NonNull ConstraintLayout vHeader, @NonNull EmptyState vTradingHalt) {
    this.rootView = rootView;
    this.badgeApy = badgeApy;
    this.btnRetry = btnRetry;
    this.btnStake = btnStake;
    this.cvContainerTradingForm = cvContainerTradingForm;
    this.esUnstake = esUnstake;
    this.ibStakeInfo = ibStakeInfo;
    this.ivAssetLogo = ivAssetLogo;
    this.pb = pb;
    this.rvEstimation = rvEstimation;
    this.rvQtyPercentage = rvQtyPercentage;
    this.srl = srl;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.tvEstimationTitle = tvEstimationTitle;
    this.tvInfo = tvInfo;
    this.vFormContent = vFormContent;
    this.vFormLoading = vFormLoading;
    this.vHeader = vHeader;
    this.vTradingHalt = vTradingHalt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionUnstakingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionUnstakingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_unstaking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionUnstakingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first miss ends the search. For example, if
    // btnRetry is absent, badgeApy has already been found, btnRetry is the last ID tried, and the
    // message names btnRetry; the views after it are never checked.
    missingId: {
      id = R.id.badgeApy;
      // The search covers the views below rootView. The view type is inferred from the variable,
      // so a view with the right ID but the wrong class fails with ClassCastException rather than
      // reaching this null check.
      Badge badgeApy = ViewBindings.findChildViewById(rootView, id);
      if (badgeApy == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStake;
      Button btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.cvContainerTradingForm;
      MaterialCardView cvContainerTradingForm = ViewBindings.findChildViewById(rootView, id);
      if (cvContainerTradingForm == null) {
        break missingId;
      }

      id = R.id.esUnstake;
      EmptyState esUnstake = ViewBindings.findChildViewById(rootView, id);
      if (esUnstake == null) {
        break missingId;
      }

      id = R.id.ibStakeInfo;
      InformationBox ibStakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibStakeInfo == null) {
        break missingId;
      }

      id = R.id.ivAssetLogo;
      ImageView ivAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetLogo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvEstimation;
      RecyclerView rvEstimation = ViewBindings.findChildViewById(rootView, id);
      if (rvEstimation == null) {
        break missingId;
      }

      id = R.id.rvQtyPercentage;
      RecyclerView rvQtyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvQtyPercentage == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.tvEstimationTitle;
      TextView tvEstimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimationTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vFormContent;
      LinearLayoutCompat vFormContent = ViewBindings.findChildViewById(rootView, id);
      if (vFormContent == null) {
        break missingId;
      }

      id = R.id.vFormLoading;
      // This is kept as a plain View because it is only passed to the nested binding's bind and is
      // never stored directly.
      View vFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFormLoading == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks inside the included layout and may throw
      // on its own before vHeader is looked up.
      CoinTransactionTradingFormFragmentShimmerBinding binding_vFormLoading = CoinTransactionTradingFormFragmentShimmerBinding.bind(vFormLoading);

      id = R.id.vHeader;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vTradingHalt;
      EmptyState vTradingHalt = ViewBindings.findChildViewById(rootView, id);
      if (vTradingHalt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top-level view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CoinTransactionUnstakingActivityBinding((ConstraintLayout) rootView, badgeApy,
          btnRetry, btnStake, cvContainerTradingForm, esUnstake, ibStakeInfo, ivAssetLogo, pb,
          rvEstimation, rvQtyPercentage, srl, tvAssetFullName, tvAssetName, tvEstimationTitle,
          tvInfo, vFormContent, binding_vFormLoading, vHeader, vTradingHalt);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
