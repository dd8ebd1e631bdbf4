/*
 * Binds the cell_stock_historical layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id and wraps the
 * divider child in its own DividerLargeBinding. The resulting object holds only references to
 * views in that tree and keeps no other state. A new cell made by inflate and an existing view
 * handed to bind go through the same checks, so a missing child fails the same way on both paths.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerLargeBinding;

import sen.com.stock.R;

public final class CellStockHistoricalBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Held as a nested binding rather than a plain view: the divider child is wrapped by
   * DividerLargeBinding.bind, so its own children are reached through this object and not as
   * fields here.
   */
  @NonNull
  public final DividerLargeBinding divider;

  @NonNull
  public final RelativeLayout dividerLabel;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Each numbered label and value view is bound from the id of the same name; this class checks
   * that each one is present but nothing about their order.
   */
  @NonNull
  public final TextView tvLabelValue0;

  @NonNull
  public final TextView tvLabelValue1;

  @NonNull
  public final TextView tvLabelValue2;

  @NonNull
  public final TextView tvLabelValue3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvValue0;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null before calling it.
   */
  private CellStockHistoricalBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull DividerLargeBinding divider, @NonNull RelativeLayout dividerLabel,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelValue0,
      @NonNull TextView tvLabelValue1, @NonNull TextView tvLabelValue2,
      @NonNull TextView tvLabelValue3, @NonNull TextView tvName, @NonNull TextView tvSection,
      @NonNull TextView tvValue0, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.dividerLabel = dividerLabel;
    this.tvLabelName = tvLabelName;
    this.tvLabelValue0 = tvLabelValue0;
    this.tvLabelValue1 = tvLabelValue1;
    this.tvLabelValue2 = tvLabelValue2;
    this.tvLabelValue3 = tvLabelValue3;
    this.tvName = tvName;
    this.tvSection = tvSection;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached, and layout attributes that need a parent to build
    // their params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.cell_stock_historical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree that lacks a required id fails the same way
    // as a bad view handed to bind.
    return bind(root);
  }

  @NonNull
  public static CellStockHistoricalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that was not found;
      // the code after the block reads it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is found as a plain View first; the null check has to come before
      // DividerLargeBinding.bind is given it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerLargeBinding binding_divider = DividerLargeBinding.bind(divider);

      id = R.id.dividerLabel;
      RelativeLayout dividerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelValue0;
      TextView tvLabelValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue0 == null) {
        break missingId;
      }

      id = R.id.tvLabelValue1;
      TextView tvLabelValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue1 == null) {
        break missingId;
      }

      id = R.id.tvLabelValue2;
      TextView tvLabelValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue2 == null) {
        break missingId;
      }

      id = R.id.tvLabelValue3;
      TextView tvLabelValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvValue0;
      TextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue0 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // This is reached only when all fourteen children are found. The cast assumes the root of
      // this layout is a ConstraintLayout; any other root type throws ClassCastException here.
      return new CellStockHistoricalBinding((ConstraintLayout) rootView, barrier, binding_divider,
          dividerLabel, tvLabelName, tvLabelValue0, tvLabelValue1, tvLabelValue2, tvLabelValue3,
          tvName, tvSection, tvValue0, tvValue1, tvValue2, tvValue3);
    }
    // Turns the numeric id into its resource name. For example, if tvValue2 is absent while the
    // twelve lookups before it succeed, the message names tvValue2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
