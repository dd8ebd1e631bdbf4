/*
 * Binds the trading screen layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up every required child by id, wraps the divider
 * child in a DividerBinding, and passes everything to the private constructor. An instance can
 * only be obtained through inflate or bind, and callers then read the public final fields
 * directly; getRoot returns the LinearLayoutCompat at the top of the tree. A missing child ends
 * binding with a NullPointerException naming that id, so a half-filled instance is never returned.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView;
import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * Holds one reference per required view in the layout; every field is assigned once in the
 * constructor and cannot be reassigned, so a binding stays tied to the tree it was built from.
 */
public final class CoinTransactionTradingFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the given view to LinearLayoutCompat before it
   * is stored here.
   */
  private final LinearLayoutCompat rootView;

  public final Button btnBack;

  public final Button btnBuy;

  public final Button btnSell;

  public final MaterialCardView cvOrderBook;

  /**
   * A nested binding rather than a view, built in bind from the child found under R.id.divider.
   */
  public final DividerBinding divider;

  public final FrameLayout flCoinBuySelForm;

  public final FrameLayout flCoinOpenOrder;

  public final FrameLayout flCoinOrderBook;

  public final ImageView icTotalTooltip;

  public final LinearLayout llGrandTotalInfo;

  public final NestedScrollView nsv;

  public final RelativeLayout parentView;

  public final LinearLayoutCompat snackbarContainer;

  public final SwipeRefreshLayout srl;

  public final TextView tvGrandTotal;

  public final LinearLayout vAction;

  public final RelativeLayout vLayoutHalted;

  public final EmptyState vTradingHalt;

  public final ZeroTradingFeeView zeroTradingBanner;

  private CoinTransactionTradingFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnBack, @NonNull Button btnBuy, @NonNull Button btnSell,
      @NonNull MaterialCardView cvOrderBook, @NonNull DividerBinding divider,
      @NonNull FrameLayout flCoinBuySelForm, @NonNull FrameLayout flCoinOpenOrder,
      @NonNull FrameLayout flCoinOrderBook, @NonNull ImageView icTotalTooltip,
      @NonNull LinearLayout llGrandTotalInfo, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout parentView, @NonNull LinearLayoutCompat snackbarContainer,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvGrandTotal, @NonNull LinearLayout vAction,
      @NonNull RelativeLayout vLayoutHalted, @NonNull EmptyState vTradingHalt,
      @NonNull ZeroTradingFeeView zeroTradingBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.cvOrderBook = cvOrderBook;
    this.divider = divider;
    this.flCoinBuySelForm = flCoinBuySelForm;
    this.flCoinOpenOrder = flCoinOpenOrder;
    this.flCoinOrderBook = flCoinOrderBook;
    this.icTotalTooltip = icTotalTooltip;
    this.llGrandTotalInfo = llGrandTotalInfo;
    this.nsv = nsv;
    this.parentView = parentView;
    this.snackbarContainer = snackbarContainer;
    this.srl = srl;
    this.tvGrandTotal = tvGrandTotal;
    this.vAction = vAction;
    this.vLayoutHalted = vLayoutHalted;
    this.vTradingHalt = vTradingHalt;
    this.zeroTradingBanner = zeroTradingBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params. Attaching, when asked for,
    // happens next with addView, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.coin_transaction_trading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id always holds the id of the last lookup tried, so a break leaves it naming the view that
    // was not found. For example, if btnBack is found but btnBuy is not, id is R.id.btnBuy when
    // the break happens and the exception names btnBuy's resource entry.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.cvOrderBook;
      MaterialCardView cvOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderBook == null) {
        break missingId;
      }

      // Fetched as a plain View because the divider is an included layout; DividerBinding.bind on
      // the next step binds the views inside it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.flCoinBuySelForm;
      FrameLayout flCoinBuySelForm = ViewBindings.findChildViewById(rootView, id);
      if (flCoinBuySelForm == null) {
        break missingId;
      }

      id = R.id.flCoinOpenOrder;
      FrameLayout flCoinOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (flCoinOpenOrder == null) {
        break missingId;
      }

      id = R.id.flCoinOrderBook;
      FrameLayout flCoinOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (flCoinOrderBook == null) {
        break missingId;
      }

      id = R.id.icTotalTooltip;
      ImageView icTotalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (icTotalTooltip == null) {
        break missingId;
      }

      id = R.id.llGrandTotalInfo;
      LinearLayout llGrandTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGrandTotalInfo == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      LinearLayoutCompat snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vLayoutHalted;
      RelativeLayout vLayoutHalted = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutHalted == null) {
        break missingId;
      }

      id = R.id.vTradingHalt;
      EmptyState vTradingHalt = ViewBindings.findChildViewById(rootView, id);
      if (vTradingHalt == null) {
        break missingId;
      }

      id = R.id.zeroTradingBanner;
      ZeroTradingFeeView zeroTradingBanner = ViewBindings.findChildViewById(rootView, id);
      if (zeroTradingBanner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayoutCompat.
      return new CoinTransactionTradingFragmentBinding((LinearLayoutCompat) rootView, btnBack,
          btnBuy, btnSell, cvOrderBook, binding_divider, flCoinBuySelForm, flCoinOpenOrder,
          flCoinOrderBook, icTotalTooltip, llGrandTotalInfo, nsv, parentView, snackbarContainer,
          srl, tvGrandTotal, vAction, vLayoutHalted, vTradingHalt, zeroTradingBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the checks above decides which id is reported when several are missing: the
    // first one in lookup order wins.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
