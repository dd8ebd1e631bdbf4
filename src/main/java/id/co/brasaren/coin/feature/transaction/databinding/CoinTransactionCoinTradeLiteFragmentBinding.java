/*
 * Holds typed references to the nineteen views of the lite trade form layout under a
 * ConstraintLayout root, found once so callers can read and update them directly. Either inflate
 * overload produces the root View and passes it to bind. bind looks up each child in a fixed order
 * and either builds the holder or throws, naming the first absent id. The header child is wrapped
 * in a nested binding, so its own views are reached through that object rather than from this
 * class. The references are final and set once by the private constructor.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.numPadView.NumPadView;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinTradeLiteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnBuySell;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * A separate ConstraintLayout found below the root, not the root itself, because the lookup
   * never matches rootView.
   */
  @NonNull
  public final ConstraintLayout formLite;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NumPadView numPad;

  @NonNull
  public final RecyclerView rvQtyPercentage;

  @NonNull
  public final RelativeLayout sectionHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerBuyingPower;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvBuyingPower;

  @NonNull
  public final TextView tvBuyingPowerLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEstimatedAmount;

  @NonNull
  public final TextView tvIdrSymbol;

  /**
   * Holds a binding object, not a view; its root view is the one found under
   * vContainerBuySellHeaderLayout.
   */
  @NonNull
  public final CoinTransactionTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout;

  @NonNull
  public final FrameLayout vInput;

  @NonNull
  public final EmptyState vTradingHalt;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so a built
   * instance never holds a null field even though nothing here checks.
   */
  private CoinTransactionCoinTradeLiteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnBuySell, @NonNull View divider,
      @NonNull AppCompatEditText etAmount, @NonNull ConstraintLayout formLite,
      @NonNull Guideline guideline, @NonNull NumPadView numPad,
      @NonNull RecyclerView rvQtyPercentage, @NonNull RelativeLayout sectionHeader,
      @NonNull ShimmerFrameLayout shimmerBuyingPower, @NonNull TextView tvAssetId,
      @NonNull TextView tvBuyingPower, @NonNull TextView tvBuyingPowerLabel,
      @NonNull TextView tvError, @NonNull TextView tvEstimatedAmount, @NonNull TextView tvIdrSymbol,
      @NonNull CoinTransactionTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout,
      @NonNull FrameLayout vInput, @NonNull EmptyState vTradingHalt) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnBuySell = btnBuySell;
    this.divider = divider;
    this.etAmount = etAmount;
    this.formLite = formLite;
    this.guideline = guideline;
    this.numPad = numPad;
    this.rvQtyPercentage = rvQtyPercentage;
    this.sectionHeader = sectionHeader;
    this.shimmerBuyingPower = shimmerBuyingPower;
    this.tvAssetId = tvAssetId;
    this.tvBuyingPower = tvBuyingPower;
    this.tvBuyingPowerLabel = tvBuyingPowerLabel;
    this.tvError = tvError;
    this.tvEstimatedAmount = tvEstimatedAmount;
    this.tvIdrSymbol = tvIdrSymbol;
    this.vContainerBuySellHeaderLayout = vContainerBuySellHeaderLayout;
    this.vInput = vInput;
    this.vTradingHalt = vTradingHalt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinTradeLiteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinTradeLiteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's root and not the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.coin_transaction_coin_trade_lite_fragment, parent, false);
    // Attaching happens by hand after inflation; passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on a tree that is already inflated, so it also accepts a root inflated elsewhere,
   * as long as it is a ConstraintLayout with all nineteen ids below it.
   */
  @NonNull
  public static CoinTransactionCoinTradeLiteFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, and the exception names only the first absent id. If both
      // bottomGuideline and vTradingHalt are missing, only bottomGuideline is reported.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBuySell;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // Button throws ClassCastException at this assignment instead of the missing-view exception.
      Button btnBuySell = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySell == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.formLite;
      ConstraintLayout formLite = ViewBindings.findChildViewById(rootView, id);
      if (formLite == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.numPad;
      // NumPadView is matched by class as well as id, so a plain view placed under this id fails
      // with ClassCastException.
      NumPadView numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      id = R.id.rvQtyPercentage;
      RecyclerView rvQtyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvQtyPercentage == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      RelativeLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.shimmerBuyingPower;
      ShimmerFrameLayout shimmerBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBuyingPower == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvBuyingPower;
      TextView tvBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPower == null) {
        break missingId;
      }

      id = R.id.tvBuyingPowerLabel;
      TextView tvBuyingPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPowerLabel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvEstimatedAmount;
      TextView tvEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.tvIdrSymbol;
      TextView tvIdrSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvIdrSymbol == null) {
        break missingId;
      }

      id = R.id.vContainerBuySellHeaderLayout;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind below.
      View vContainerBuySellHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vContainerBuySellHeaderLayout == null) {
        break missingId;
      }
      // The nested bind runs before vInput and vTradingHalt are checked, so a failure inside the
      // header layout is reported even when later ids here are also missing.
      CoinTransactionTradingFormTransactionTypeLayoutBinding binding_vContainerBuySellHeaderLayout = CoinTransactionTradingFormTransactionTypeLayoutBinding.bind(vContainerBuySellHeaderLayout);

      id = R.id.vInput;
      FrameLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.vTradingHalt;
      EmptyState vTradingHalt = ViewBindings.findChildViewById(rootView, id);
      if (vTradingHalt == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup. A root that is not a
      // ViewGroup makes every lookup return null, so it is reported as a missing bottomGuideline
      // rather than as a wrong root type.
      return new CoinTransactionCoinTradeLiteFragmentBinding((ConstraintLayout) rootView,
          bottomGuideline, btnBuySell, divider, etAmount, formLite, guideline, numPad,
          rvQtyPercentage, sectionHeader, shimmerBuyingPower, tvAssetId, tvBuyingPower,
          tvBuyingPowerLabel, tvError, tvEstimatedAmount, tvIdrSymbol,
          binding_vContainerBuySellHeaderLayout, vInput, vTradingHalt);
    }
    // getResourceName gives the full resource name of the id held at the moment of the break,
    // which is the last one assigned before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
