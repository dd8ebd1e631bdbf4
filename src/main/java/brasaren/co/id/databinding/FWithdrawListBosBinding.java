/*
 * Holds typed references to the views of the f_withdraw_list_bos layout: a NestedScrollView root
 * with two ImageViews, four TextViews and a ConstraintLayout. inflate creates the layout and hands
 * the root to bind, which resolves all seven children one by one and stops at the first missing
 * one. A binding only exists once every child has been found, so callers can use each field
 * without a null check.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FWithdrawListBosBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconCoin;

  @NonNull
  public final TextView tvCoinAvailable;

  @NonNull
  public final TextView tvDescCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCoin;

  @NonNull
  public final ConstraintLayout vCoin;

  private FWithdrawListBosBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIconCoin, @NonNull TextView tvCoinAvailable,
      @NonNull TextView tvDescCoin, @NonNull TextView tvTitle, @NonNull TextView tvTitleCoin,
      @NonNull ConstraintLayout vCoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIconCoin = ivIconCoin;
    this.tvCoinAvailable = tvCoinAvailable;
    this.tvDescCoin = tvDescCoin;
    this.tvTitle = tvTitle;
    this.tvTitleCoin = tvTitleCoin;
    this.vCoin = vCoin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FWithdrawListBosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWithdrawListBosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and added by hand, a true attachToParent needs a
    // non-null parent; with null, addView throws.
    View root = inflater.inflate(R.layout.f_withdraw_list_bos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWithdrawListBosBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in the order ivClose, ivIconCoin, tvCoinAvailable, tvDescCoin, tvTitle,
    // tvTitleCoin, vCoin. When several views are absent, only the earliest in this order is
    // reported.
    missingId: {
      id = sen.com.auth.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIconCoin;
      ImageView ivIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAvailable;
      TextView tvCoinAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAvailable == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tvDescCoin;
      TextView tvDescCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCoin;
      TextView tvTitleCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoin == null) {
        break missingId;
      }

      // vCoin is the last check, so reaching the constructor means all seven lookups returned a
      // view.
      id = coin.brasaren.co.id.R.id.vCoin;
      ConstraintLayout vCoin = ViewBindings.findChildViewById(rootView, id);
      if (vCoin == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's root is
      // some other type.
      return new FWithdrawListBosBinding((NestedScrollView) rootView, ivClose, ivIconCoin,
          tvCoinAvailable, tvDescCoin, tvTitle, tvTitleCoin, vCoin);
    }
    // getResourceName turns the stored id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
