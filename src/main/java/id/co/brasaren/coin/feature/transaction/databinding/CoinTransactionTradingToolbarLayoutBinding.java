/*
 * Gives typed access to the custom trading toolbar: title texts with a shimmer placeholder,
 * several icons, a pro/lite switch, a bonus badge and the sections holding them, all under a
 * RelativeLayout root. The inflate methods create the layout detached, add it to the parent only
 * on request, and pass it to bind. bind resolves every child by id in a fixed order before calling
 * the private constructor. The first child not found ends binding with a NullPointerException
 * naming its resource id, and later children are not searched.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.coin.view.ProLiteSwitch;
import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.coin.feature.transaction.R;

// Toolbar Custom Layout 
public final class CoinTransactionTradingToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it by cast rather than by id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout baseToolbarBonus;

  @NonNull
  public final AppCompatImageView ivCoinDetail;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatImageView ivWatchlist;

  @NonNull
  public final ProLiteSwitch swProLiteVersion;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final ShimmerFrameLayout tvHeaderSubTitleShimmer;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View vBaseSpacer;

  @NonNull
  public final Badge vBonusBadge;

  @NonNull
  public final LinearLayout vToolbarInfo;

  @NonNull
  public final LinearLayout vToolbarTitleSection;

  private CoinTransactionTradingToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseToolbarBonus, @NonNull AppCompatImageView ivCoinDetail,
      @NonNull AppCompatImageView ivCoinIcon, @NonNull AppCompatImageView ivWatchlist,
      @NonNull ProLiteSwitch swProLiteVersion, @NonNull TextView tvHeaderSubTitle,
      @NonNull ShimmerFrameLayout tvHeaderSubTitleShimmer, @NonNull TextView tvHeaderTitle,
      @NonNull View vBaseSpacer, @NonNull Badge vBonusBadge, @NonNull LinearLayout vToolbarInfo,
      @NonNull LinearLayout vToolbarTitleSection) {
    this.rootView = rootView;
    this.baseToolbarBonus = baseToolbarBonus;
    this.ivCoinDetail = ivCoinDetail;
    this.ivCoinIcon = ivCoinIcon;
    this.ivWatchlist = ivWatchlist;
    this.swProLiteVersion = swProLiteVersion;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderSubTitleShimmer = tvHeaderSubTitleShimmer;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vBaseSpacer = vBaseSpacer;
    this.vBonusBadge = vBonusBadge;
    this.vToolbarInfo = vToolbarInfo;
    this.vToolbarTitleSection = vToolbarTitleSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionTradingToolbarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params.
    // The caller sets params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionTradingToolbarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching,
    // leaving that step to addView below.
    View root = inflater.inflate(R.layout.coin_transaction_trading_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionTradingToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in field-name order. If, for example, ivWatchlist is absent, the two icons
    // before it are found and id is left at R.id.ivWatchlist. The break then skips the return, the
    // message names that resource, and the views after it are never searched.
    missingId: {
      // Taken by cast because the lookups search beneath the root. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout baseToolbarBonus = (RelativeLayout) rootView;

      id = R.id.ivCoinDetail;
      // The result is typed to the declared variable. A view with the right id but a different
      // class fails that cast with ClassCastException rather than producing the missing-view
      // message.
      AppCompatImageView ivCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinDetail == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      AppCompatImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.swProLiteVersion;
      // ProLiteSwitch and Badge are the project's own view classes, so the XML must declare
      // exactly these types under these ids.
      ProLiteSwitch swProLiteVersion = ViewBindings.findChildViewById(rootView, id);
      if (swProLiteVersion == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubTitle;
      TextView tvHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubTitleShimmer;
      // The shimmer placeholder is a separate view from tvHeaderSubTitle. Both must be present,
      // even if only one is shown at a time.
      ShimmerFrameLayout tvHeaderSubTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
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

      id = R.id.vToolbarInfo;
      LinearLayout vToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarInfo == null) {
        break missingId;
      }

      id = R.id.vToolbarTitleSection;
      LinearLayout vToolbarTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarTitleSection == null) {
        break missingId;
      }

      // All eleven looked-up children were found. rootView is cast again for the root field, so
      // getRoot() and baseToolbarBonus return the same view.
      return new CoinTransactionTradingToolbarLayoutBinding((RelativeLayout) rootView,
          baseToolbarBonus, ivCoinDetail, ivCoinIcon, ivWatchlist, swProLiteVersion,
          tvHeaderSubTitle, tvHeaderSubTitleShimmer, tvHeaderTitle, vBaseSpacer, vBonusBadge,
          vToolbarInfo, vToolbarTitleSection);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
