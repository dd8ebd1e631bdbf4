/*
 * Holds typed references to the views of the address-book shimmer layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which resolves seven required
 * children beneath a ShimmerFrameLayout root and only then calls the private constructor, so no
 * field is ever null. A missing child aborts with a NullPointerException that names it. The
 * instance keeps no other state, and getRoot returns the same view that bind received.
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

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAddressBookShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvAssetQuantity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeOrder;

  @NonNull
  public final LinearLayoutCompat vParent;

  private CoinTransactionAddressBookShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvAssetQuantity, @NonNull TextView tvPrice, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTotal, @NonNull TextView tvTypeOrder,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvAssetQuantity = tvAssetQuantity;
    this.tvPrice = tvPrice;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
    this.tvTotal = tvTotal;
    this.tvTypeOrder = tvTypeOrder;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAddressBookShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAddressBookShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent only supplies
    // layout params, and the explicit addView below does the attaching, so root stays the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.coin_transaction_address_book_shimmer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAddressBookShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id at the identifier last
    // tried for the message below.
    missingId: {
      id = R.id.tvAssetQuantity;
      TextView tvAssetQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeDay;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      TextView tvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      id = R.id.vParent;
      LinearLayoutCompat vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      return new CoinTransactionAddressBookShimmerBinding((ShimmerFrameLayout) rootView,
          tvAssetQuantity, tvPrice, tvTimeDay, tvTimeHour, tvTotal, tvTypeOrder, vParent);
    }
    // Example: with tvTotal absent, the first four lookups succeed, id stays R.id.tvTotal, and the
    // message ends with its resource name in package:id/tvTotal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
