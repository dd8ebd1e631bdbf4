/*
 * Wraps the shimmer placeholder for the revamped order item: a ShimmerFrameLayout root with one
 * required card child. inflate builds the tree, and bind looks that card up by id, then either
 * builds the holder or throws a NullPointerException naming the missing id.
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

public final class CoinTransactionOrderRevampShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView vParent;

  private CoinTransactionOrderRevampShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static CoinTransactionOrderRevampShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderRevampShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent is used only for LayoutParams. With attachToParent true and
    // a null parent, the next addView throws.
    View root = inflater.inflate(R.layout.coin_transaction_order_revamp_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderRevampShimmerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name it if the card is
    // absent.
    int id;
    missingId: {
      id = R.id.vParent;
      MaterialCardView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout. The cast runs only after the card is found, and any
      // other root type throws a ClassCastException here.
      return new CoinTransactionOrderRevampShimmerBinding((ShimmerFrameLayout) rootView, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
