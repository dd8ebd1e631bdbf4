/*
 * Binds the coin_transaction_adapter_item layout, a LinearLayoutCompat row with an order-type
 * icon, title, description and new badge. Callers inflate, which leads into bind. bind resolves
 * the four children in order and builds the instance, or throws a NullPointerException with the
 * resource name of the first child it cannot find. The root is held twice, as rootView and as
 * vParent, and both point to the same view.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.customView.Badge;

public final class CoinTransactionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOrderTypeIcon;

  @NonNull
  public final AppCompatTextView tvOrderTypeDesc;

  @NonNull
  public final AppCompatTextView tvOrderTypeTitle;

  @NonNull
  public final Badge vOrderTypeNewBadge;

  /**
   * Set from the root view itself in bind, so it equals getRoot() and is not a nested child.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CoinTransactionAdapterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOrderTypeIcon, @NonNull AppCompatTextView tvOrderTypeDesc,
      @NonNull AppCompatTextView tvOrderTypeTitle, @NonNull Badge vOrderTypeNewBadge,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.ivOrderTypeIcon = ivOrderTypeIcon;
    this.tvOrderTypeDesc = tvOrderTypeDesc;
    this.tvOrderTypeTitle = tvOrderTypeTitle;
    this.vOrderTypeNewBadge = vOrderTypeNewBadge;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, addView below attaches the
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.coin_transaction_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, on a break, it holds the ID that returned
    // null. The first absence ends the search, and later children are not looked up.
    missingId: {
      id = R.id.ivOrderTypeIcon;
      AppCompatImageView ivOrderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeDesc;
      AppCompatTextView tvOrderTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeTitle;
      AppCompatTextView tvOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.vOrderTypeNewBadge;
      Badge vOrderTypeNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (vOrderTypeNewBadge == null) {
        break missingId;
      }

      // vParent needs no lookup because the root is cast; the cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CoinTransactionAdapterItemBinding((LinearLayoutCompat) rootView, ivOrderTypeIcon,
          tvOrderTypeDesc, tvOrderTypeTitle, vOrderTypeNewBadge, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
