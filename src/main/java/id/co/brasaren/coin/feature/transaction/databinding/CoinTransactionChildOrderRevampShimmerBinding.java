/*
 * Binds the shimmer layout for the child order screen, exposing its ShimmerFrameLayout root and
 * the MaterialCardView with ID vParent. Both inflate overloads finish in bind, which finds the
 * card among the root's children or throws NullPointerException naming the missing ID.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionChildOrderRevampShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView vParent;

  /**
   * Reachable only through bind, so a constructed binding always holds a found card and the root
   * it came from.
   */
  private CoinTransactionChildOrderRevampShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionChildOrderRevampShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps control here, so the root is added to the parent at most
    // once, below.
    View root = inflater.inflate(R.layout.coin_transaction_child_order_revamp_shimmer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionChildOrderRevampShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.vParent;
      // The match must be a MaterialCardView; a view of another type with this ID throws
      // ClassCastException at this assignment.
      MaterialCardView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Casting the root ties this binding to a layout whose top view is a ShimmerFrameLayout.
      return new CoinTransactionChildOrderRevampShimmerBinding((ShimmerFrameLayout) rootView,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
