/*
 * Binds the stock_auto_trade_history_option_menu layout, a ConstraintLayout with a header, a close
 * image, a divider include, and edit and remove text entries. inflate builds the tree, and bind
 * finds the children by id in a fixed order, throwing at the first one missing. srl is not a
 * separate child but the root itself, so srl and getRoot return the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class StockAutoTradeHistoryOptionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included divider. Its children are checked by its own bind.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout srl;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRemove;

  private StockAutoTradeHistoryOptionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding divider, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout srl, @NonNull TextView tvEdit, @NonNull TextView tvHeader,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.srl = srl;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoTradeHistoryOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAutoTradeHistoryOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done by hand. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stock_auto_trade_history_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAutoTradeHistoryOptionMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, with
    // divider and ivClose present but tvEdit absent, tvEdit is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider's own bind runs here, so an error inside it comes before ivClose is checked.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after divider and
      // ivClose were found.
      ConstraintLayout srl = (ConstraintLayout) rootView;

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new StockAutoTradeHistoryOptionMenuBinding((ConstraintLayout) rootView, binding_divider,
          ivClose, srl, tvEdit, tvHeader, tvRemove);
    }
    // id holds the failed lookup's id, and the message names it in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
