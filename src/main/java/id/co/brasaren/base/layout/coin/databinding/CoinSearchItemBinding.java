/*
 * Holds typed references to the views of the coin_search_item layout, so callers reach its title,
 * description, icons, badge, header and zero-fee label without repeated lookups. Both inflate
 * overloads end in bind, which finds every required child under the root and is the only place an
 * instance is built. Because the constructor is private, each field of an instance refers to a
 * view that was found. If any required child is absent, bind throws a NullPointerException naming
 * that ID instead of returning a partial binding.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView;
import id.co.brasaren.base.layout.customView.Badge;

public final class CoinSearchItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as vParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Badge vNewBadge;

  /**
   * This is not a separate child: bind casts the root view itself into this field, so it and
   * getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vParent;

  @NonNull
  public final ZeroTradingFeeView zeroTradingLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
   * null.
   */
  private CoinSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull Badge vNewBadge,
      @NonNull ConstraintLayout vParent, @NonNull ZeroTradingFeeView zeroTradingLabel) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivImage = ivImage;
    this.layoutHeader = layoutHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vNewBadge = vNewBadge;
    this.vParent = vParent;
    this.zeroTradingLabel = zeroTradingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // that parent, while attaching is left to the check below. When attachToParent is true, parent
    // must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.coin_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was not
    // found, and the code after the block can report it.
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNewBadge;
      Badge vNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (vNewBadge == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; if the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before the zeroTradingLabel lookup
      // runs.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      id = R.id.zeroTradingLabel;
      ZeroTradingFeeView zeroTradingLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeroTradingLabel == null) {
        break missingId;
      }

      return new CoinSearchItemBinding((ConstraintLayout) rootView, ivAction, ivImage, layoutHeader,
          tvDescription, tvTitle, vNewBadge, vParent, zeroTradingLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
