/*
 * Gives typed access to the trading form screen, rooted at a MaterialCardView, combining plain
 * views, custom views and four nested bindings. inflate inflates
 * R.layout.coin_transaction_trading_form_fragment and passes the root to bind. bind looks up each
 * child id in field order and, as it goes, wraps the included divider, buy/sell header, order type
 * and loading layouts in their own binding classes. It throws with the resource name of the first
 * absent id. Views inside those included layouts are reached through the nested bindings, not
 * through this class's fields.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.view.CoinTransactionTrailingStopEstimationView;

public final class CoinTransactionTradingFormFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cvContainerTradingForm;

  @NonNull
  public final FrameLayout flCoinTradingStopLoss;

  @NonNull
  public final DividerBinding mainDivider;

  @NonNull
  public final RecyclerView rvQtyPercentage;

  @NonNull
  public final RecyclerView rvTotalPercentage;

  /**
   * Holds the binding for the included header layout, whose own fields hold the header's views.
   */
  @NonNull
  public final CoinTransactionTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout;

  @NonNull
  public final CoinTransactionTradingFormOrderTypeLayoutBinding vContainerOrderTypeLayout;

  @NonNull
  public final LinearLayoutCompat vFormContent;

  /**
   * Holds the binding over the included loading layout rather than the view itself.
   */
  @NonNull
  public final CoinTransactionTradingFormFragmentShimmerBinding vFormLoading;

  @NonNull
  public final EmptyState vTradingHalt;

  /**
   * This custom view from the tradingForm package is resolved by id, like the standard widgets.
   */
  @NonNull
  public final CoinTransactionTrailingStopEstimationView vTrailingStopEstimationInfo;

  private CoinTransactionTradingFormFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainerTradingForm,
      @NonNull FrameLayout flCoinTradingStopLoss, @NonNull DividerBinding mainDivider,
      @NonNull RecyclerView rvQtyPercentage, @NonNull RecyclerView rvTotalPercentage,
      @NonNull CoinTransactionTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout,
      @NonNull CoinTransactionTradingFormOrderTypeLayoutBinding vContainerOrderTypeLayout,
      @NonNull LinearLayoutCompat vFormContent,
      @NonNull CoinTransactionTradingFormFragmentShimmerBinding vFormLoading,
      @NonNull EmptyState vTradingHalt,
      @NonNull CoinTransactionTrailingStopEstimationView vTrailingStopEstimationInfo) {
    this.rootView = rootView;
    this.cvContainerTradingForm = cvContainerTradingForm;
    this.flCoinTradingStopLoss = flCoinTradingStopLoss;
    this.mainDivider = mainDivider;
    this.rvQtyPercentage = rvQtyPercentage;
    this.rvTotalPercentage = rvTotalPercentage;
    this.vContainerBuySellHeaderLayout = vContainerBuySellHeaderLayout;
    this.vContainerOrderTypeLayout = vContainerOrderTypeLayout;
    this.vFormContent = vFormContent;
    this.vFormLoading = vFormLoading;
    this.vTradingHalt = vTradingHalt;
    this.vTrailingStopEstimationInfo = vTrailingStopEstimationInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, so the card itself, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taken from the root with a cast, so it needs no break and cannot report a missing id; a
      // root of another class throws ClassCastException here, before any lookup.
      MaterialCardView cvContainerTradingForm = (MaterialCardView) rootView;

      id = R.id.flCoinTradingStopLoss;
      FrameLayout flCoinTradingStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (flCoinTradingStopLoss == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      // Included layouts are fetched as a plain View and then wrapped, and only the wrapped
      // binding is stored.
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }
      DividerBinding binding_mainDivider = DividerBinding.bind(mainDivider);

      id = R.id.rvQtyPercentage;
      RecyclerView rvQtyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvQtyPercentage == null) {
        break missingId;
      }

      id = R.id.rvTotalPercentage;
      RecyclerView rvTotalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalPercentage == null) {
        break missingId;
      }

      id = R.id.vContainerBuySellHeaderLayout;
      View vContainerBuySellHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vContainerBuySellHeaderLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so the header binding exists before
      // the order type, content and loading views are checked.
      CoinTransactionTradingFormTransactionTypeLayoutBinding binding_vContainerBuySellHeaderLayout = CoinTransactionTradingFormTransactionTypeLayoutBinding.bind(vContainerBuySellHeaderLayout);

      id = R.id.vContainerOrderTypeLayout;
      View vContainerOrderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vContainerOrderTypeLayout == null) {
        break missingId;
      }
      CoinTransactionTradingFormOrderTypeLayoutBinding binding_vContainerOrderTypeLayout = CoinTransactionTradingFormOrderTypeLayoutBinding.bind(vContainerOrderTypeLayout);

      id = R.id.vFormContent;
      LinearLayoutCompat vFormContent = ViewBindings.findChildViewById(rootView, id);
      if (vFormContent == null) {
        break missingId;
      }

      id = R.id.vFormLoading;
      View vFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFormLoading == null) {
        break missingId;
      }
      // The shimmer binding wraps the included loading view; any checks of that layout's own
      // children happen inside this bind call.
      CoinTransactionTradingFormFragmentShimmerBinding binding_vFormLoading = CoinTransactionTradingFormFragmentShimmerBinding.bind(vFormLoading);

      id = R.id.vTradingHalt;
      EmptyState vTradingHalt = ViewBindings.findChildViewById(rootView, id);
      if (vTradingHalt == null) {
        break missingId;
      }

      id = R.id.vTrailingStopEstimationInfo;
      // The generic lookup takes the custom view type from the assignment, so a view of another
      // class with this id throws ClassCastException instead of the missing-view error.
      CoinTransactionTrailingStopEstimationView vTrailingStopEstimationInfo = ViewBindings.findChildViewById(rootView, id);
      if (vTrailingStopEstimationInfo == null) {
        break missingId;
      }

      // The first and second constructor arguments are both the root, so getRoot and
      // cvContainerTradingForm return the same card.
      return new CoinTransactionTradingFormFragmentBinding((MaterialCardView) rootView,
          cvContainerTradingForm, flCoinTradingStopLoss, binding_mainDivider, rvQtyPercentage,
          rvTotalPercentage, binding_vContainerBuySellHeaderLayout,
          binding_vContainerOrderTypeLayout, vFormContent, binding_vFormLoading, vTradingHalt,
          vTrailingStopEstimationInfo);
    }
    // For example, with the header and order type layouts present but vFormContent absent, id
    // holds R.id.vFormContent and the message ends with package:id/vFormContent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the view's resource name, not a null-argument
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
