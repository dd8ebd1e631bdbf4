/*
 * Binds the order book simulation layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by ID and
 * passes the results to the private constructor. The binding holds only these final view
 * references, so each instance belongs to one inflated tree. If any child is absent, bind stops
 * with a NullPointerException that names the missing ID.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderBookSimulationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnBuySimulation;

  @NonNull
  public final AppCompatTextView btnSellSimulation;

  @NonNull
  public final AppCompatImageView ivOrderSimulation;

  @NonNull
  public final AppCompatTextView tvOrderSimulationBottomInfo;

  @NonNull
  public final AppCompatTextView tvOrderSimulationTopInfo;

  @NonNull
  public final LinearLayoutCompat vButtonOrderBuySellContainer;

  /**
   * Same instance as rootView, because the layout's root carries this ID; bind fills it by a cast,
   * not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat vContainerOrderGuide;

  private CoinTransactionOrderBookSimulationFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnBuySimulation, @NonNull AppCompatTextView btnSellSimulation,
      @NonNull AppCompatImageView ivOrderSimulation,
      @NonNull AppCompatTextView tvOrderSimulationBottomInfo,
      @NonNull AppCompatTextView tvOrderSimulationTopInfo,
      @NonNull LinearLayoutCompat vButtonOrderBuySellContainer,
      @NonNull LinearLayoutCompat vContainerOrderGuide) {
    this.rootView = rootView;
    this.btnBuySimulation = btnBuySimulation;
    this.btnSellSimulation = btnSellSimulation;
    this.ivOrderSimulation = ivOrderSimulation;
    this.tvOrderSimulationBottomInfo = tvOrderSimulationBottomInfo;
    this.tvOrderSimulationTopInfo = tvOrderSimulationTopInfo;
    this.vButtonOrderBuySellContainer = vButtonOrderBuySellContainer;
    this.vContainerOrderGuide = vContainerOrderGuide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderBookSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderBookSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attach lets the inflater build the root's layout
    // params from parent. Attaching is then done by addView only when asked. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coin_transaction_order_book_simulation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderBookSimulationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block, so id still holds the ID that failed. For example, if the first four views exist but
    // tvOrderSimulationTopInfo does not, the throw below receives R.id.tvOrderSimulationTopInfo.
    missingId: {
      id = R.id.btnBuySimulation;
      AppCompatTextView btnBuySimulation = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySimulation == null) {
        break missingId;
      }

      id = R.id.btnSellSimulation;
      AppCompatTextView btnSellSimulation = ViewBindings.findChildViewById(rootView, id);
      if (btnSellSimulation == null) {
        break missingId;
      }

      id = R.id.ivOrderSimulation;
      AppCompatImageView ivOrderSimulation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSimulation == null) {
        break missingId;
      }

      id = R.id.tvOrderSimulationBottomInfo;
      AppCompatTextView tvOrderSimulationBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSimulationBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderSimulationTopInfo;
      AppCompatTextView tvOrderSimulationTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSimulationTopInfo == null) {
        break missingId;
      }

      id = R.id.vButtonOrderBuySellContainer;
      LinearLayoutCompat vButtonOrderBuySellContainer = ViewBindings.findChildViewById(rootView, id);
      if (vButtonOrderBuySellContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the root's
      // own view is taken by a cast. A root of another type makes this cast throw
      // ClassCastException.
      LinearLayoutCompat vContainerOrderGuide = (LinearLayoutCompat) rootView;

      return new CoinTransactionOrderBookSimulationFragmentBinding((LinearLayoutCompat) rootView,
          btnBuySimulation, btnSellSimulation, ivOrderSimulation, tvOrderSimulationBottomInfo,
          tvOrderSimulationTopInfo, vButtonOrderBuySellContainer, vContainerOrderGuide);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
