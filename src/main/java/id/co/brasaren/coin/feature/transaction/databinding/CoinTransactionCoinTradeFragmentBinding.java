/*
 * Looks up the views of the coin trade fragment layout once and keeps typed references to them, so
 * callers need no view searches of their own. Both inflate overloads end in bind, which checks
 * each required child in a fixed order and either builds the holder or throws, naming the first id
 * it could not find. The toolbar child is wrapped in its own nested binding. The parent field
 * holds the same ConstraintLayout object that getRoot returns.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionCoinTradeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flCoinTrade;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayoutCompat snackbarContainer;

  @NonNull
  public final CoinTransactionTradingToolbarLayoutBinding toolbarSection;

  @NonNull
  public final EmptyState vError;

  private CoinTransactionCoinTradeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flCoinTrade, @NonNull FrameLayout flError,
      @NonNull Guideline guideline, @NonNull ConstraintLayout parent,
      @NonNull LinearLayoutCompat snackbarContainer,
      @NonNull CoinTransactionTradingToolbarLayoutBinding toolbarSection,
      @NonNull EmptyState vError) {
    this.rootView = rootView;
    this.flCoinTrade = flCoinTrade;
    this.flError = flError;
    this.guideline = guideline;
    this.parent = parent;
    this.snackbarContainer = snackbarContainer;
    this.toolbarSection = toolbarSection;
    this.vError = vError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCoinTradeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to build layout params from, so the root keeps
    // only what its layout file declares, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCoinTradeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent, which is what bind expects; the parent is still passed so the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.coin_transaction_coin_trade_fragment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCoinTradeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.flCoinTrade;
      // findChildViewById searches only below rootView, never rootView itself, so each id looked
      // up here must belong to a descendant of the root.
      FragmentContainerView flCoinTrade = ViewBindings.findChildViewById(rootView, id);
      if (flCoinTrade == null) {
        break missingId;
      }

      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so parent and rootView are one object; a root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining checks run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.snackbarContainer;
      LinearLayoutCompat snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSection;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested binding's bind, so any failure inside that layout
      // propagates out of this call.
      CoinTransactionTradingToolbarLayoutBinding binding_toolbarSection = CoinTransactionTradingToolbarLayoutBinding.bind(toolbarSection);

      id = R.id.vError;
      EmptyState vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      return new CoinTransactionCoinTradeFragmentBinding((ConstraintLayout) rootView, flCoinTrade,
          flError, guideline, parent, snackbarContainer, binding_toolbarSection, vError);
    }
    // getResourceName turns the int id into its full resource name. For example, if both guideline
    // and vError are absent, the lookups stop at guideline and only guideline is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
