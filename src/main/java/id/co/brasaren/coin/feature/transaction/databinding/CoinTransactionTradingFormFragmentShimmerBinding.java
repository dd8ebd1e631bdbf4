/*
 * Wraps the coin_transaction_trading_form_fragment_shimmer layout as typed references: a
 * ShimmerFrameLayout root, a divider held as a DividerBinding, a TextView and a
 * LinearLayoutCompat. Both inflate overloads end in bind. bind finds each child by id in a fixed
 * order and either returns a fully filled instance or throws, so every field is non-null once
 * built.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionTradingFormFragmentShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Wraps the view found under R.id.mainDivider through DividerBinding.bind rather than keeping
   * the raw view.
   */
  @NonNull
  public final DividerBinding mainDivider;

  @NonNull
  public final TextView rvQtyPercentage;

  @NonNull
  public final LinearLayoutCompat vFormContent;

  private CoinTransactionTradingFormFragmentShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull DividerBinding mainDivider, @NonNull TextView rvQtyPercentage,
      @NonNull LinearLayoutCompat vFormContent) {
    this.rootView = rootView;
    this.mainDivider = mainDivider;
    this.rvQtyPercentage = rvQtyPercentage;
    this.vFormContent = vFormContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root instead of the parent; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_trading_form_fragment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingFormFragmentShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }
      DividerBinding binding_mainDivider = DividerBinding.bind(mainDivider);

      id = R.id.rvQtyPercentage;
      TextView rvQtyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvQtyPercentage == null) {
        break missingId;
      }

      id = R.id.vFormContent;
      LinearLayoutCompat vFormContent = ViewBindings.findChildViewById(rootView, id);
      if (vFormContent == null) {
        break missingId;
      }

      return new CoinTransactionTradingFormFragmentShimmerBinding((ShimmerFrameLayout) rootView,
          binding_mainDivider, rvQtyPercentage, vFormContent);
    }
    // For example, a missing rvQtyPercentage leaves id at R.id.rvQtyPercentage, and the message
    // ends with its resource name in package:id/rvQtyPercentage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
