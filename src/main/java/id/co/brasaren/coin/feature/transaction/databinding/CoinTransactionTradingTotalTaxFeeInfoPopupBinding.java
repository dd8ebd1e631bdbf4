/*
 * Gives typed access to a popup that shows subtotal, tax, fee and total, each as a title text next
 * to a value text, under a LinearLayoutCompat root. The inflate methods create the layout
 * detached, attach it only when asked, and hand it to bind. bind finds all eight text views by id
 * before building the instance. If any is absent, the first one missing in lookup order is named
 * in a NullPointerException.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingTotalTaxFeeInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  private CoinTransactionTradingTotalTaxFeeInfoPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTitle, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalTitle, @NonNull TextView tvTax, @NonNull TextView tvTaxTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTax = tvTax;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingTotalTaxFeeInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied, so the caller must give
    // it params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingTotalTaxFeeInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps attaching in the caller's hands
    // through the addView below.
    View root = inflater.inflate(R.layout.coin_transaction_trading_total_tax_fee_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingTotalTaxFeeInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in field-name order, starting with the fee. If tvTax and tvTotal are both
    // missing, the break after tvTax leaves id at R.id.tvTax, and tvTotal is never searched, so
    // only the tax view is named.
    missingId: {
      id = R.id.tvFee;
      // The found view is cast to TextView on assignment. An element with this id but another
      // class throws ClassCastException instead of the missing-view error.
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitle;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass. A root that is not a
      // LinearLayoutCompat fails with ClassCastException, not with the missing-view message.
      return new CoinTransactionTradingTotalTaxFeeInfoPopupBinding((LinearLayoutCompat) rootView,
          tvFee, tvFeeTitle, tvSubtotal, tvSubtotalTitle, tvTax, tvTaxTitle, tvTotal,
          tvTotalTitle);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
