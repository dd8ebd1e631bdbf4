/*
 * Binds toolbar_bonus_badge, a RelativeLayout root, to eight child views looked up by id, plus
 * baseToolbarBonus, which is the root itself. The fields mix plain views with a ShimmerFrameLayout
 * and the project's Badge view, all reached through the same generic lookup. inflate always ends
 * in bind, which checks ivBaseLeft through vBonusBadge in declaration order. It fails with a
 * NullPointerException naming the first id not found.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.customView.Badge;

public final class ToolbarBonusBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases rootView: bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final RelativeLayout baseToolbarBonus;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final ImageView ivBaseRight2;

  @NonNull
  public final TextView tvBaseSubTitle;

  @NonNull
  public final ShimmerFrameLayout tvBaseSubTitleShimmer;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * Plain View type, so any widget carrying the vBaseSpacer id satisfies the lookup.
   */
  @NonNull
  public final View vBaseSpacer;

  @NonNull
  public final Badge vBonusBadge;

  private ToolbarBonusBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseToolbarBonus, @NonNull ImageView ivBaseLeft,
      @NonNull ImageView ivBaseRight, @NonNull ImageView ivBaseRight2,
      @NonNull TextView tvBaseSubTitle, @NonNull ShimmerFrameLayout tvBaseSubTitleShimmer,
      @NonNull TextView tvBaseTitle, @NonNull View vBaseSpacer, @NonNull Badge vBonusBadge) {
    this.rootView = rootView;
    this.baseToolbarBonus = baseToolbarBonus;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.ivBaseRight2 = ivBaseRight2;
    this.tvBaseSubTitle = tvBaseSubTitle;
    this.tvBaseSubTitleShimmer = tvBaseSubTitleShimmer;
    this.tvBaseTitle = tvBaseTitle;
    this.vBaseSpacer = vBaseSpacer;
    this.vBonusBadge = vBonusBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBonusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBonusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; the optional
    // addView after it must not get a null parent.
    View root = inflater.inflate(R.layout.toolbar_bonus_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBonusBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast is done first, before any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException ahead of any missing-view report.
      RelativeLayout baseToolbarBonus = (RelativeLayout) rootView;

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.ivBaseRight2;
      ImageView ivBaseRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight2 == null) {
        break missingId;
      }

      id = R.id.tvBaseSubTitle;
      TextView tvBaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBaseSubTitleShimmer;
      // The generic lookup result is assigned to a ShimmerFrameLayout, so the view with this id
      // must be that class or a subclass; any other type fails with ClassCastException at this
      // assignment.
      ShimmerFrameLayout tvBaseSubTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.vBaseSpacer;
      View vBaseSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vBaseSpacer == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      return new ToolbarBonusBadgeBinding((RelativeLayout) rootView, baseToolbarBonus, ivBaseLeft,
          ivBaseRight, ivBaseRight2, tvBaseSubTitle, tvBaseSubTitleShimmer, tvBaseTitle, vBaseSpacer,
          vBonusBadge);
    }
    // Example: a layout lacking only tvBaseTitle passes the five earlier checks and stops there,
    // so the message names tvBaseTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
