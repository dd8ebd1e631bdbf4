/*
 * Gives typed access to the staking activity layout, a ConstraintLayout root holding twenty named
 * children. Among them are buttons, recycler views, a SwipeRefreshLayout, custom views from the
 * shared base layout package and a form-loading section. bind resolves every child by id in a
 * fixed order and stops at the first one missing, throwing an exception that names it.
 * vFormLoading is handled differently: it is found as a plain View and wrapped in its own
 * CoinTransactionTradingFormFragmentShimmerBinding. Instances only hold view references and can
 * only be built through inflate or bind.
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

import id.co.brasaren.base.layout.coin.view.earnTierCalculationView.EarnTierCalculationView;
import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.InformationBox;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakingActivityBinding implements ViewBinding {
  /**
   * Root as passed to bind and cast there; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in the lookup order, so a layout missing it fails before any other child is searched.
   */
  @NonNull
  public final Badge badgeApy;

  /**
   * btnRetry and btnStake are both plain Buttons, told apart only by their ids; swapping the ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnStake;

  @NonNull
  public final LinearLayoutCompat cvContainerTradingForm;

  /**
   * esStake and vTradingHalt share the EmptyState type and differ only by id.
   */
  @NonNull
  public final EmptyState esStake;

  @NonNull
  public final InformationBox ibStakeInfo;

  @NonNull
  public final ImageView ivAssetLogo;

  @NonNull
  public final LinearLayoutCompat layoutBottomButton;

  @NonNull
  public final ProgressBar pb;

  /**
   * rvEstimation and rvQtyPercentage are separate RecyclerViews; this binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rvEstimation;

  @NonNull
  public final RecyclerView rvQtyPercentage;

  /**
   * Found as a descendant by id; it is not the root, which stays the ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final EarnTierCalculationView tierList;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvEstimationTitle;

  @NonNull
  public final LinearLayoutCompat vFormContent;

  /**
   * Holds a binding object, not a view, built in bind from the view found under R.id.vFormLoading.
   */
  @NonNull
  public final CoinTransactionTradingFormFragmentShimmerBinding vFormLoading;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final EmptyState vTradingHalt;

  /**
   * bind passes arguments by position in this order. Several neighbours share a type (two Buttons,
   * two RecyclerViews, three TextViews), so reordering parameters or arguments among them would
   * still compile.
   */
  private CoinTransactionStakingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Badge badgeApy, @NonNull Button btnRetry, @NonNull Button btnStake,
      @NonNull LinearLayoutCompat cvContainerTradingForm, @NonNull EmptyState esStake,
      @NonNull InformationBox ibStakeInfo, @NonNull ImageView ivAssetLogo,
      @NonNull LinearLayoutCompat layoutBottomButton, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvEstimation, @NonNull RecyclerView rvQtyPercentage,
      @NonNull SwipeRefreshLayout srl, @NonNull EarnTierCalculationView tierList,
      @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
      @NonNull TextView tvEstimationTitle, @NonNull LinearLayoutCompat vFormContent,
      @NonNull CoinTransactionTradingFormFragmentShimmerBinding vFormLoading,
      @NonNull ConstraintLayout vHeader, @NonNull EmptyState vTradingHalt) {
    this.rootView = rootView;
    this.badgeApy = badgeApy;
    this.btnRetry = btnRetry;
    this.btnStake = btnStake;
    this.cvContainerTradingForm = cvContainerTradingForm;
    this.esStake = esStake;
    this.ibStakeInfo = ibStakeInfo;
    this.ivAssetLogo = ivAssetLogo;
    this.layoutBottomButton = layoutBottomButton;
    this.pb = pb;
    this.rvEstimation = rvEstimation;
    this.rvQtyPercentage = rvQtyPercentage;
    this.srl = srl;
    this.tierList = tierList;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.tvEstimationTitle = tvEstimationTitle;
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
  public static CoinTransactionStakingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root that bind casts;
    // attachment is done with addView afterwards.
    View root = inflater.inflate(R.layout.coin_transaction_staking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakingActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Twenty lookups run in field order, and the first null breaks out with id on that view.
    // Example: if both pb and vHeader are missing, the search stops at pb, the message names pb,
    // and vHeader is never checked.
    missingId: {
      id = R.id.badgeApy;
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
      LinearLayoutCompat cvContainerTradingForm = ViewBindings.findChildViewById(rootView, id);
      if (cvContainerTradingForm == null) {
        break missingId;
      }

      id = R.id.esStake;
      EmptyState esStake = ViewBindings.findChildViewById(rootView, id);
      if (esStake == null) {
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

      id = R.id.layoutBottomButton;
      LinearLayoutCompat layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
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

      id = R.id.tierList;
      EarnTierCalculationView tierList = ViewBindings.findChildViewById(rootView, id);
      if (tierList == null) {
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

      id = R.id.vFormContent;
      LinearLayoutCompat vFormContent = ViewBindings.findChildViewById(rootView, id);
      if (vFormContent == null) {
        break missingId;
      }

      id = R.id.vFormLoading;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View vFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFormLoading == null) {
        break missingId;
      }
      // Runs before vHeader and vTradingHalt are looked up. Any exception from the nested bind is
      // not caught by this block, so it leaves bind directly instead of going through the
      // missing-id path below.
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

      // All lookups succeeded; the nested binding, not the raw vFormLoading view, is what goes
      // into the instance.
      return new CoinTransactionStakingActivityBinding((ConstraintLayout) rootView, badgeApy,
          btnRetry, btnStake, cvContainerTradingForm, esStake, ibStakeInfo, ivAssetLogo,
          layoutBottomButton, pb, rvEstimation, rvQtyPercentage, srl, tierList, tvAssetFullName,
          tvAssetName, tvEstimationTitle, vFormContent, binding_vFormLoading, vHeader, vTradingHalt);
    }
    // Only break paths reach this point, with id still on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
