/*
 * Holds typed references to the views of the amend order layout, a LinearLayoutCompat root with
 * seven required children. bind resolves each child by id. The vFormLoading child is treated as
 * the root of another layout: it is wrapped by CoinTransactionTradingFormFragmentShimmerBinding's
 * bind and exposed as a nested binding rather than a plain View. Both inflate overloads finish in
 * bind, which throws a NullPointerException naming the first absent child, so an instance never
 * holds a null reference.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAmendOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAmend;

  @NonNull
  public final FrameLayout flCoinBuySelForm;

  @NonNull
  public final AppCompatTextView tvAmendHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvAmendHeaderTitle;

  @NonNull
  public final EmptyState vErrorView;

  /**
   * A binding, not a View: callers reach the views under the vFormLoading child through it.
   */
  @NonNull
  public final CoinTransactionTradingFormFragmentShimmerBinding vFormLoading;

  @NonNull
  public final ShimmerFrameLayout vHeaderLoader;

  private CoinTransactionAmendOrderFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAmend, @NonNull FrameLayout flCoinBuySelForm,
      @NonNull AppCompatTextView tvAmendHeaderSubtitle,
      @NonNull AppCompatTextView tvAmendHeaderTitle, @NonNull EmptyState vErrorView,
      @NonNull CoinTransactionTradingFormFragmentShimmerBinding vFormLoading,
      @NonNull ShimmerFrameLayout vHeaderLoader) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.flCoinBuySelForm = flCoinBuySelForm;
    this.tvAmendHeaderSubtitle = tvAmendHeaderSubtitle;
    this.tvAmendHeaderTitle = tvAmendHeaderTitle;
    this.vErrorView = vErrorView;
    this.vFormLoading = vFormLoading;
    this.vHeaderLoader = vHeaderLoader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAmendOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAmendOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root that bind expects; the
    // parent, if any, only contributes layout params.
    View root = inflater.inflate(R.layout.coin_transaction_amend_order_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and needs a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAmendOrderFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from here skips construction and reaches the throw, with id holding the lookup that
    // returned null.
    missingId: {
      id = R.id.btnAmend;
      Button btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.flCoinBuySelForm;
      FrameLayout flCoinBuySelForm = ViewBindings.findChildViewById(rootView, id);
      if (flCoinBuySelForm == null) {
        break missingId;
      }

      id = R.id.tvAmendHeaderSubtitle;
      AppCompatTextView tvAmendHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAmendHeaderTitle;
      AppCompatTextView tvAmendHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vErrorView;
      EmptyState vErrorView = ViewBindings.findChildViewById(rootView, id);
      if (vErrorView == null) {
        break missingId;
      }

      id = R.id.vFormLoading;
      View vFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFormLoading == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding; its children are resolved by that
      // class's bind, not by the lookups in this block.
      CoinTransactionTradingFormFragmentShimmerBinding binding_vFormLoading = CoinTransactionTradingFormFragmentShimmerBinding.bind(vFormLoading);

      // id is reassigned only after the nested bind, so a missing vHeaderLoader is reported under
      // its own name.
      id = R.id.vHeaderLoader;
      ShimmerFrameLayout vHeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLoader == null) {
        break missingId;
      }

      return new CoinTransactionAmendOrderFragmentBinding((LinearLayoutCompat) rootView, btnAmend,
          flCoinBuySelForm, tvAmendHeaderSubtitle, tvAmendHeaderTitle, vErrorView,
          binding_vFormLoading, vHeaderLoader);
    }
    // Example: with tvAmendHeaderTitle absent, btnAmend, flCoinBuySelForm and
    // tvAmendHeaderSubtitle are found, and id stays R.id.tvAmendHeaderTitle. The message then ends
    // in its package:id/tvAmendHeaderTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
