/*
 * Wraps the stock_auto_trade_history_confirmation layout, which holds two buttons, an illustration
 * image, a header and a message. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and stores it in a final field. Callers reach the widgets
 * through these fields and reach the ConstraintLayout root through getRoot, so one instance always
 * describes one inflated tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockAutoTradeHistoryConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, and bind has already checked that none of these
   * views is null.
   */
  private StockAutoTradeHistoryConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull AppCompatImageView ivIllustration, @NonNull TextView tvHeader,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIllustration = ivIllustration;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoTradeHistoryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. With a null parent, LayoutInflater does not turn the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAutoTradeHistoryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // done by hand below. If attachToParent is true, the parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.stock_auto_trade_history_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static StockAutoTradeHistoryConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before it searches, so after a break id names the first view not found.
    // For example, if btnNegative exists but btnPositive does not, the error names btnPositive and
    // the later views are never looked up.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new StockAutoTradeHistoryConfirmationBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ivIllustration, tvHeader, tvMessage);
    }
    // getResourceName gives the full package:type/name form of the id that failed, and the message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
