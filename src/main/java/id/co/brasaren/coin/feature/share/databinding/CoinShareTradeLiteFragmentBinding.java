/*
 * Holds typed references to the views of the coin_share_trade_lite_fragment layout, so callers
 * need no repeated findViewById lookups. inflate creates the layout and passes it to bind. bind
 * looks up twenty child views by id in a fixed order and wraps the vContainerBuySellHeaderLayout
 * child in its own CoinShareTradingFormTransactionTypeLayoutBinding. It calls the private
 * constructor only once every view has been found. A missing view stops binding with a
 * NullPointerException that names that view's resource, so this class and the layout have to
 * change together.
 */
package id.co.brasaren.coin.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.numPadView.NumPadView;
import id.co.brasaren.coin.feature.share.R;

public final class CoinShareTradeLiteFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final Button btnBuySell;

  public final View divider;

  public final AppCompatEditText etAmount;

  public final ConstraintLayout formLite;

  public final Guideline guideline;

  public final NumPadView numPad;

  public final RecyclerView rvQtyPercentage;

  public final RelativeLayout sectionHeader;

  public final ShimmerFrameLayout shimmerBuyingPower;

  public final CoordinatorLayout snackbarContainer;

  public final TextView tvAssetId;

  public final TextView tvBuyingPower;

  public final TextView tvBuyingPowerLabel;

  public final TextView tvError;

  public final TextView tvEstimatedAmount;

  public final TextView tvIdrSymbol;

  /**
   * A nested binding, not a view: it wraps the included header and exposes its btnBuyHeader and
   * btnSellHeader buttons.
   */
  public final CoinShareTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout;

  public final FrameLayout vInput;

  public final EmptyState vTradingHalt;

  /**
   * Private, so every instance comes from bind, which passes a non-null value for each field.
   */
  private CoinShareTradeLiteFragmentBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, Button btnBuySell, View divider,
      AppCompatEditText etAmount, ConstraintLayout formLite,
      Guideline guideline, NumPadView numPad,
      RecyclerView rvQtyPercentage, RelativeLayout sectionHeader,
      ShimmerFrameLayout shimmerBuyingPower, CoordinatorLayout snackbarContainer,
      TextView tvAssetId, TextView tvBuyingPower,
      TextView tvBuyingPowerLabel, TextView tvError,
      TextView tvEstimatedAmount, TextView tvIdrSymbol,
      CoinShareTradingFormTransactionTypeLayoutBinding vContainerBuySellHeaderLayout,
      FrameLayout vInput, EmptyState vTradingHalt) {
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
    this.snackbarContainer = snackbarContainer;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoinShareTradeLiteFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; use the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  public static CoinShareTradeLiteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. That
    // way the returned root is the inflated layout itself rather than the parent, which bind
    // needs. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.coin_share_trade_lite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinShareTradeLiteFragmentBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Lookups run in constructor-argument order and the first missing view wins: if both tvError
      // and vInput are absent, the message names tvError because it is checked first.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBuySell;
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

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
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
      // Looked up as a plain View because only the nested binding built from it is stored; that
      // nested bind checks for its own buttons.
      View vContainerBuySellHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vContainerBuySellHeaderLayout == null) {
        break missingId;
      }
      // If the header lacks btnBuyHeader or btnSellHeader, the exception comes from the nested
      // bind and leaves this method at once, skipping the later checks for vInput and
      // vTradingHalt.
      CoinShareTradingFormTransactionTypeLayoutBinding binding_vContainerBuySellHeaderLayout = CoinShareTradingFormTransactionTypeLayoutBinding.bind(vContainerBuySellHeaderLayout);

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

      // The cast needs the layout's root element to be a ConstraintLayout; any other root view
      // would throw ClassCastException here, after every child lookup has succeeded.
      return new CoinShareTradeLiteFragmentBinding((ConstraintLayout) rootView, bottomGuideline,
          btnBuySell, divider, etAmount, formLite, guideline, numPad, rvQtyPercentage,
          sectionHeader, shimmerBuyingPower, snackbarContainer, tvAssetId, tvBuyingPower,
          tvBuyingPowerLabel, tvError, tvEstimatedAmount, tvIdrSymbol,
          binding_vContainerBuySellHeaderLayout, vInput, vTradingHalt);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
