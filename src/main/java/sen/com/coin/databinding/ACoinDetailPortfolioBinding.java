/*
 * Holds typed references to the views of the a_coin_detail_portfolio layout, so callers can reach
 * each widget without doing their own lookups. Callers get an instance through inflate, which
 * builds the view tree from the layout resource, or through bind, which wraps a tree that already
 * exists; every inflate path ends in bind. bind looks up each required child by resource id in a
 * fixed order and wraps the three included sub-layouts in their own binding classes. Only then
 * does it call the private constructor, so a constructed instance never holds a null reference. If
 * any id is absent, bind throws instead of returning a partial binding.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.coin.view.SendAndReceiveView2;
import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView;
import id.co.brasaren.base.layout.customView.InformationBox;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.base.layout.databinding.DividerV3Binding;

import sen.com.coin.R;

/**
 * Implements ViewBinding, so getRoot exposes the top ConstraintLayout. Every public field is final
 * and set once by the constructor, so the references stay fixed for the life of the instance.
 */
public final class ACoinDetailPortfolioBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the inspected root to ConstraintLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout assetShimmer;

  @NonNull
  public final Button btnBuy;

  /**
   * Typed as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ConstraintLayout clSinglePairs;

  /**
   * Typed as a MaterialCardView, not a ConstraintLayout, so card methods can be called on it
   * directly.
   */
  @NonNull
  public final MaterialCardView clWarning;

  /**
   * Holds a nested DividerBinding rather than a view. Its root is the divider element found in
   * bind, and that element's children are reached through this object.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final InformationBox ibAsset;

  @NonNull
  public final InformationBox ibOrderHistory;

  @NonNull
  public final ImageView ivBaseAsset;

  @NonNull
  public final ImageView ivInfoPnL;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivQuoteAsset;

  @NonNull
  public final ImageView ivWarningInfo;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMultiplePairs;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvDailyAmountPnL;

  @NonNull
  public final TextView tvDailyPercentagePnL;

  @NonNull
  public final TextView tvHeaderMatchedOrder;

  @NonNull
  public final TextView tvInvestedAveragePrice;

  @NonNull
  public final TextView tvMonthlyAmountPnL;

  @NonNull
  public final TextView tvMonthlyPercentagePnL;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountIdr;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * These two are AppCompatTextView, unlike the other text fields, so code that needs the
   * AppCompat type can use them without a cast.
   */
  @NonNull
  public final AppCompatTextView tvWarningInfoDes;

  @NonNull
  public final AppCompatTextView tvWarningInfoTitle;

  @NonNull
  public final TextView tvWeeklyAmountPnL;

  @NonNull
  public final TextView tvWeeklyPercentagePnL;

  @NonNull
  public final LinearLayoutCompat vBottomSection;

  @NonNull
  public final LinearLayoutCompat vDailyUnrealizedPnL;

  /**
   * A plain View, not a binding like divider and vDividerProfitLoss; bind stores it without
   * wrapping.
   */
  @NonNull
  public final View vDivider;

  /**
   * Nested DividerV3Binding whose root is the view with id vDividerProfitLoss; the raw view itself
   * is not kept as a field.
   */
  @NonNull
  public final DividerV3Binding vDividerProfitLoss;

  @NonNull
  public final LinearLayoutCompat vHeaderInfo;

  @NonNull
  public final LinearLayoutCompat vHeaderRecycler;

  /**
   * Nested binding for the bonus information sub-layout. Its children are reached through this
   * object, not through fields of the outer class.
   */
  @NonNull
  public final CoinPortfolioBonusInformationLayoutBinding vLayoutBonusInfo;

  @NonNull
  public final LinearLayoutCompat vMonthlyUnrealizedPnL;

  @NonNull
  public final NestedScrollView vParent;

  @NonNull
  public final LinearLayoutCompat vProfitLoss;

  @NonNull
  public final SendAndReceiveView2 vSendAndReceive;

  @NonNull
  public final LinearLayoutCompat vWeeklyUnrealizedPnL;

  @NonNull
  public final ZeroTradingFeeView zeroTradingBanner;

  /**
   * Private, so bind is the only way to create an instance. It assigns each argument straight to
   * its field with no checks and relies on bind having rejected nulls first. Parameter order must
   * match the argument list at the end of bind, because many adjacent parameters share a type and
   * a swap would still compile.
   */
  private ACoinDetailPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout assetShimmer, @NonNull Button btnBuy,
      @NonNull TextView btnSeeMore, @NonNull Button btnSell, @NonNull ConstraintLayout clSinglePairs,
      @NonNull MaterialCardView clWarning, @NonNull DividerBinding divider,
      @NonNull InformationBox ibAsset, @NonNull InformationBox ibOrderHistory,
      @NonNull ImageView ivBaseAsset, @NonNull ImageView ivInfoPnL, @NonNull ImageView ivNext,
      @NonNull ImageView ivQuoteAsset, @NonNull ImageView ivWarningInfo,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvMultiplePairs, @NonNull TextView tvAsset,
      @NonNull TextView tvDailyAmountPnL, @NonNull TextView tvDailyPercentagePnL,
      @NonNull TextView tvHeaderMatchedOrder, @NonNull TextView tvInvestedAveragePrice,
      @NonNull TextView tvMonthlyAmountPnL, @NonNull TextView tvMonthlyPercentagePnL,
      @NonNull TextView tvPercentage, @NonNull TextView tvPrice, @NonNull TextView tvReturnAmount,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountIdr, @NonNull TextView tvTotalAmountTitle,
      @NonNull AppCompatTextView tvWarningInfoDes,
      @NonNull AppCompatTextView tvWarningInfoTitle, @NonNull TextView tvWeeklyAmountPnL,
      @NonNull TextView tvWeeklyPercentagePnL, @NonNull LinearLayoutCompat vBottomSection,
      @NonNull LinearLayoutCompat vDailyUnrealizedPnL, @NonNull View vDivider,
      @NonNull DividerV3Binding vDividerProfitLoss, @NonNull LinearLayoutCompat vHeaderInfo,
      @NonNull LinearLayoutCompat vHeaderRecycler,
      @NonNull CoinPortfolioBonusInformationLayoutBinding vLayoutBonusInfo,
      @NonNull LinearLayoutCompat vMonthlyUnrealizedPnL, @NonNull NestedScrollView vParent,
      @NonNull LinearLayoutCompat vProfitLoss, @NonNull SendAndReceiveView2 vSendAndReceive,
      @NonNull LinearLayoutCompat vWeeklyUnrealizedPnL,
      @NonNull ZeroTradingFeeView zeroTradingBanner) {
    this.rootView = rootView;
    this.assetShimmer = assetShimmer;
    this.btnBuy = btnBuy;
    this.btnSeeMore = btnSeeMore;
    this.btnSell = btnSell;
    this.clSinglePairs = clSinglePairs;
    this.clWarning = clWarning;
    this.divider = divider;
    this.ibAsset = ibAsset;
    this.ibOrderHistory = ibOrderHistory;
    this.ivBaseAsset = ivBaseAsset;
    this.ivInfoPnL = ivInfoPnL;
    this.ivNext = ivNext;
    this.ivQuoteAsset = ivQuoteAsset;
    this.ivWarningInfo = ivWarningInfo;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvMultiplePairs = rvMultiplePairs;
    this.tvAsset = tvAsset;
    this.tvDailyAmountPnL = tvDailyAmountPnL;
    this.tvDailyPercentagePnL = tvDailyPercentagePnL;
    this.tvHeaderMatchedOrder = tvHeaderMatchedOrder;
    this.tvInvestedAveragePrice = tvInvestedAveragePrice;
    this.tvMonthlyAmountPnL = tvMonthlyAmountPnL;
    this.tvMonthlyPercentagePnL = tvMonthlyPercentagePnL;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountIdr = tvTotalAmountIdr;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvWarningInfoDes = tvWarningInfoDes;
    this.tvWarningInfoTitle = tvWarningInfoTitle;
    this.tvWeeklyAmountPnL = tvWeeklyAmountPnL;
    this.tvWeeklyPercentagePnL = tvWeeklyPercentagePnL;
    this.vBottomSection = vBottomSection;
    this.vDailyUnrealizedPnL = vDailyUnrealizedPnL;
    this.vDivider = vDivider;
    this.vDividerProfitLoss = vDividerProfitLoss;
    this.vHeaderInfo = vHeaderInfo;
    this.vHeaderRecycler = vHeaderRecycler;
    this.vLayoutBonusInfo = vLayoutBonusInfo;
    this.vMonthlyUnrealizedPnL = vMonthlyUnrealizedPnL;
    this.vParent = vParent;
    this.vProfitLoss = vProfitLoss;
    this.vSendAndReceive = vSendAndReceive;
    this.vWeeklyUnrealizedPnL = vWeeklyUnrealizedPnL;
    this.zeroTradingBanner = zeroTradingBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout. This is the view
    // to hand to setContentView or to return from onCreateView.
    return rootView;
  }

  @NonNull
  public static ACoinDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent. The false
    // flag is needed here, because attaching with a null parent would throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACoinDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. When parent is non-null, LayoutInflater still uses
    // it to build layout params for root. Attaching is done separately below, so the view returned
    // here is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.a_coin_detail_portfolio, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACoinDetailPortfolioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was missing.
    int id;
    // Labeled block that serves as the single failure exit. Any null lookup breaks out to the code
    // after the block, which reports the id; reaching the return inside the block means every view
    // was found. Lookups run in this fixed order, so when several ids are absent only the first
    // one in this sequence is reported.
    missingId: {
      id = R.id.assetShimmer;
      // The result is cast to the declared type through generics. A view with this id but a
      // different class causes a ClassCastException at this assignment rather than the missing-id
      // error below.
      ShimmerFrameLayout assetShimmer = ViewBindings.findChildViewById(rootView, id);
      if (assetShimmer == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.clSinglePairs;
      ConstraintLayout clSinglePairs = ViewBindings.findChildViewById(rootView, id);
      if (clSinglePairs == null) {
        break missingId;
      }

      id = R.id.clWarning;
      MaterialCardView clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      // The included divider is looked up as an untyped View first, since only its binding, not
      // the view, is passed to the constructor.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so whatever DividerBinding.bind does with an unsuitable
      // view propagates out of this method unchanged.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.ibAsset;
      InformationBox ibAsset = ViewBindings.findChildViewById(rootView, id);
      if (ibAsset == null) {
        break missingId;
      }

      id = R.id.ibOrderHistory;
      InformationBox ibOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibOrderHistory == null) {
        break missingId;
      }

      id = R.id.ivBaseAsset;
      ImageView ivBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAsset == null) {
        break missingId;
      }

      id = R.id.ivInfoPnL;
      ImageView ivInfoPnL = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPnL == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivQuoteAsset;
      ImageView ivQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteAsset == null) {
        break missingId;
      }

      id = R.id.ivWarningInfo;
      ImageView ivWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningInfo == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMultiplePairs;
      RecyclerView rvMultiplePairs = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiplePairs == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvDailyAmountPnL;
      TextView tvDailyAmountPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAmountPnL == null) {
        break missingId;
      }

      id = R.id.tvDailyPercentagePnL;
      TextView tvDailyPercentagePnL = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPercentagePnL == null) {
        break missingId;
      }

      id = R.id.tvHeaderMatchedOrder;
      TextView tvHeaderMatchedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMatchedOrder == null) {
        break missingId;
      }

      id = R.id.tvInvestedAveragePrice;
      TextView tvInvestedAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestedAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyAmountPnL;
      TextView tvMonthlyAmountPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyAmountPnL == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPercentagePnL;
      TextView tvMonthlyPercentagePnL = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPercentagePnL == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnAmount;
      TextView tvReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmount == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountIdr;
      TextView tvTotalAmountIdr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountIdr == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningInfoDes;
      AppCompatTextView tvWarningInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfoDes == null) {
        break missingId;
      }

      id = R.id.tvWarningInfoTitle;
      AppCompatTextView tvWarningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvWeeklyAmountPnL;
      TextView tvWeeklyAmountPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyAmountPnL == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPercentagePnL;
      TextView tvWeeklyPercentagePnL = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPercentagePnL == null) {
        break missingId;
      }

      id = R.id.vBottomSection;
      LinearLayoutCompat vBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSection == null) {
        break missingId;
      }

      id = R.id.vDailyUnrealizedPnL;
      LinearLayoutCompat vDailyUnrealizedPnL = ViewBindings.findChildViewById(rootView, id);
      if (vDailyUnrealizedPnL == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerProfitLoss;
      View vDividerProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (vDividerProfitLoss == null) {
        break missingId;
      }
      // Same pattern as divider: the looked-up View becomes the root of a DividerV3Binding, and
      // only that binding goes to the constructor.
      DividerV3Binding binding_vDividerProfitLoss = DividerV3Binding.bind(vDividerProfitLoss);

      id = R.id.vHeaderInfo;
      LinearLayoutCompat vHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderInfo == null) {
        break missingId;
      }

      id = R.id.vHeaderRecycler;
      LinearLayoutCompat vHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.vLayoutBonusInfo;
      View vLayoutBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutBonusInfo == null) {
        break missingId;
      }
      // Wraps the bonus information sub-layout. The raw View found under vLayoutBonusInfo is not
      // stored; only this binding is.
      CoinPortfolioBonusInformationLayoutBinding binding_vLayoutBonusInfo = CoinPortfolioBonusInformationLayoutBinding.bind(vLayoutBonusInfo);

      id = R.id.vMonthlyUnrealizedPnL;
      LinearLayoutCompat vMonthlyUnrealizedPnL = ViewBindings.findChildViewById(rootView, id);
      if (vMonthlyUnrealizedPnL == null) {
        break missingId;
      }

      id = R.id.vParent;
      NestedScrollView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vProfitLoss;
      LinearLayoutCompat vProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (vProfitLoss == null) {
        break missingId;
      }

      id = R.id.vSendAndReceive;
      SendAndReceiveView2 vSendAndReceive = ViewBindings.findChildViewById(rootView, id);
      if (vSendAndReceive == null) {
        break missingId;
      }

      id = R.id.vWeeklyUnrealizedPnL;
      LinearLayoutCompat vWeeklyUnrealizedPnL = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyUnrealizedPnL == null) {
        break missingId;
      }

      id = R.id.zeroTradingBanner;
      ZeroTradingFeeView zeroTradingBanner = ViewBindings.findChildViewById(rootView, id);
      if (zeroTradingBanner == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out, so every argument is non-null.
      // rootView is cast to ConstraintLayout here, so the layout's top element must be of that
      // type.
      return new ACoinDetailPortfolioBinding((ConstraintLayout) rootView, assetShimmer, btnBuy,
          btnSeeMore, btnSell, clSinglePairs, clWarning, binding_divider, ibAsset, ibOrderHistory,
          ivBaseAsset, ivInfoPnL, ivNext, ivQuoteAsset, ivWarningInfo, refresh, rvList,
          rvMultiplePairs, tvAsset, tvDailyAmountPnL, tvDailyPercentagePnL, tvHeaderMatchedOrder,
          tvInvestedAveragePrice, tvMonthlyAmountPnL, tvMonthlyPercentagePnL, tvPercentage, tvPrice,
          tvReturnAmount, tvReturnTitle, tvTotalAmount, tvTotalAmountIdr, tvTotalAmountTitle,
          tvWarningInfoDes, tvWarningInfoTitle, tvWeeklyAmountPnL, tvWeeklyPercentagePnL,
          vBottomSection, vDailyUnrealizedPnL, vDivider, binding_vDividerProfitLoss, vHeaderInfo,
          vHeaderRecycler, binding_vLayoutBonusInfo, vMonthlyUnrealizedPnL, vParent, vProfitLoss,
          vSendAndReceive, vWeeklyUnrealizedPnL, zeroTradingBanner);
    }
    // Runs only after a break. getResourceName turns the saved integer id into its full resource
    // name, so a missing tvPrice is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a missing view. No binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
