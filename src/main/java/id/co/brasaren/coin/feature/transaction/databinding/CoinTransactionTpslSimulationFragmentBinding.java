/*
 * Binds the take-profit/stop-loss simulation fragment layout, whose RelativeLayout root holds
 * image views, a RecyclerView, several text views and an inner vSimulation container. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up eight children in
 * a fixed order, reuses the root itself as vTPSLSimulationContainer, and only then builds the
 * instance. The private constructor fills the binding once and it holds no other state, so getRoot
 * and vTPSLSimulationContainer return the same view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTpslSimulationFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSimulation;

  @NonNull
  public final ImageView ivTitleSimulation;

  /**
   * Only found here; setting an adapter or layout manager is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvDescSimulation;

  @NonNull
  public final TextView tvDescTnc;

  @NonNull
  public final AppCompatTextView tvDescUnderstanding;

  @NonNull
  public final AppCompatTextView tvTitleSimulation;

  @NonNull
  public final AppCompatTextView tvTitleUnderstanding;

  /**
   * A child RelativeLayout looked up by ID, separate from the root container below.
   */
  @NonNull
  public final RelativeLayout vSimulation;

  /**
   * Not looked up: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout vTPSLSimulationContainer;

  private CoinTransactionTpslSimulationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSimulation, @NonNull ImageView ivTitleSimulation,
      @NonNull RecyclerView rvDescSimulation, @NonNull TextView tvDescTnc,
      @NonNull AppCompatTextView tvDescUnderstanding, @NonNull AppCompatTextView tvTitleSimulation,
      @NonNull AppCompatTextView tvTitleUnderstanding, @NonNull RelativeLayout vSimulation,
      @NonNull RelativeLayout vTPSLSimulationContainer) {
    this.rootView = rootView;
    this.ivSimulation = ivSimulation;
    this.ivTitleSimulation = ivTitleSimulation;
    this.rvDescSimulation = rvDescSimulation;
    this.tvDescTnc = tvDescTnc;
    this.tvDescUnderstanding = tvDescUnderstanding;
    this.tvTitleSimulation = tvTitleSimulation;
    this.tvTitleUnderstanding = tvTitleUnderstanding;
    this.vSimulation = vSimulation;
    this.vTPSLSimulationContainer = vTPSLSimulationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTpslSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTpslSimulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build matching layout parameters.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.coin_transaction_tpsl_simulation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called in both branches, after the optional attach.
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTpslSimulationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order and the first null stops them, so later views are never
      // searched once one is missing.
      id = R.id.ivSimulation;
      AppCompatImageView ivSimulation = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulation == null) {
        break missingId;
      }

      id = R.id.ivTitleSimulation;
      ImageView ivTitleSimulation = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSimulation == null) {
        break missingId;
      }

      id = R.id.rvDescSimulation;
      RecyclerView rvDescSimulation = ViewBindings.findChildViewById(rootView, id);
      if (rvDescSimulation == null) {
        break missingId;
      }

      id = R.id.tvDescTnc;
      TextView tvDescTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTnc == null) {
        break missingId;
      }

      id = R.id.tvDescUnderstanding;
      AppCompatTextView tvDescUnderstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvDescUnderstanding == null) {
        break missingId;
      }

      id = R.id.tvTitleSimulation;
      AppCompatTextView tvTitleSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimulation == null) {
        break missingId;
      }

      id = R.id.tvTitleUnderstanding;
      AppCompatTextView tvTitleUnderstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnderstanding == null) {
        break missingId;
      }

      id = R.id.vSimulation;
      RelativeLayout vSimulation = ViewBindings.findChildViewById(rootView, id);
      if (vSimulation == null) {
        break missingId;
      }

      // This cast and the one below both need the root to be a RelativeLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      RelativeLayout vTPSLSimulationContainer = (RelativeLayout) rootView;

      return new CoinTransactionTpslSimulationFragmentBinding((RelativeLayout) rootView,
          ivSimulation, ivTitleSimulation, rvDescSimulation, tvDescTnc, tvDescUnderstanding,
          tvTitleSimulation, tvTitleUnderstanding, vSimulation, vTPSLSimulationContainer);
    }
    // id is left at the failed lookup, so the message names it. For example, a layout lacking both
    // rvDescSimulation and vSimulation reports rvDescSimulation, since that one is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
