/*
 * Gives callers typed fields for the views of the a_coin_portfolio_share layout, so they need no
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands the root to bind. bind looks up each required child by id, stops at the first one it
 * cannot find, and otherwise passes every view to the private constructor. The resulting object
 * only holds references: all fields are final and set once, so it stays tied to the one view tree
 * it was built from.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.coin.R;

public final class ACoinPortfolioShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to RelativeLayout and stores it
   * here, so this is that very view, not a child of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final EmptyState emptyStateNetwork;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvLabelInstagram;

  @NonNull
  public final TextView tvLabelOther;

  @NonNull
  public final TextView tvLabelShare;

  @NonNull
  public final TextView tvLabelTwitter;

  @NonNull
  public final TextView tvLabelWhatsapp;

  @NonNull
  public final TextView tvSectionTheme;

  @NonNull
  public final ConstraintLayout vActions;

  @NonNull
  public final FrameLayout vCard;

  @NonNull
  public final NestedScrollView vContent;

  @NonNull
  public final View vInstagram;

  @NonNull
  public final View vOther;

  @NonNull
  public final View vTwitter;

  @NonNull
  public final View vWhatsapp;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores them.
   */
  private ACoinPortfolioShareBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier2,
      @NonNull EmptyState emptyStateNetwork, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivOther, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsapp,
      @NonNull RecyclerView rvOption, @NonNull TextView tvLabelInstagram,
      @NonNull TextView tvLabelOther, @NonNull TextView tvLabelShare,
      @NonNull TextView tvLabelTwitter, @NonNull TextView tvLabelWhatsapp,
      @NonNull TextView tvSectionTheme, @NonNull ConstraintLayout vActions,
      @NonNull FrameLayout vCard, @NonNull NestedScrollView vContent, @NonNull View vInstagram,
      @NonNull View vOther, @NonNull View vTwitter, @NonNull View vWhatsapp) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.emptyStateNetwork = emptyStateNetwork;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivInstagram = ivInstagram;
    this.ivOther = ivOther;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.rvOption = rvOption;
    this.tvLabelInstagram = tvLabelInstagram;
    this.tvLabelOther = tvLabelOther;
    this.tvLabelShare = tvLabelShare;
    this.tvLabelTwitter = tvLabelTwitter;
    this.tvLabelWhatsapp = tvLabelWhatsapp;
    this.tvSectionTheme = tvSectionTheme;
    this.vActions = vActions;
    this.vCard = vCard;
    this.vContent = vContent;
    this.vInstagram = vInstagram;
    this.vOther = vOther;
    this.vTwitter = vTwitter;
    this.vWhatsapp = vWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container, and
   * the caller is responsible for adding getRoot to a hierarchy.
   */
  @NonNull
  public static ACoinPortfolioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACoinPortfolioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False is
    // always forwarded and attaching is done by hand below, so root is the layout's own root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.a_coin_portfolio_share, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACoinPortfolioShareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block because the error path after it needs it; each
    // assignment happens before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so only one id is
    // reported even if several are missing. For example, with both ivOther and rvOption absent, id
    // is R.id.ivOther at the break and the message names that resource alone.
    missingId: {
      id = R.id.barrier2;
      // The result type is inferred from the variable, so a view that has this id but is not a
      // Barrier fails here with a ClassCastException rather than the missing-id error.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.emptyStateNetwork;
      EmptyState emptyStateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateNetwork == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvLabelInstagram;
      TextView tvLabelInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInstagram == null) {
        break missingId;
      }

      id = R.id.tvLabelOther;
      TextView tvLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOther == null) {
        break missingId;
      }

      id = R.id.tvLabelShare;
      TextView tvLabelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShare == null) {
        break missingId;
      }

      id = R.id.tvLabelTwitter;
      TextView tvLabelTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwitter == null) {
        break missingId;
      }

      id = R.id.tvLabelWhatsapp;
      TextView tvLabelWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvSectionTheme;
      TextView tvSectionTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTheme == null) {
        break missingId;
      }

      id = R.id.vActions;
      ConstraintLayout vActions = ViewBindings.findChildViewById(rootView, id);
      if (vActions == null) {
        break missingId;
      }

      id = R.id.vCard;
      FrameLayout vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vContent;
      NestedScrollView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vInstagram;
      View vInstagram = ViewBindings.findChildViewById(rootView, id);
      if (vInstagram == null) {
        break missingId;
      }

      id = R.id.vOther;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vTwitter;
      View vTwitter = ViewBindings.findChildViewById(rootView, id);
      if (vTwitter == null) {
        break missingId;
      }

      id = R.id.vWhatsapp;
      View vWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsapp == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the root view itself to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ACoinPortfolioShareBinding((RelativeLayout) rootView, barrier2, emptyStateNetwork,
          guideline3, guideline4, guideline5, ivInstagram, ivOther, ivTwitter, ivWhatsapp, rvOption,
          tvLabelInstagram, tvLabelOther, tvLabelShare, tvLabelTwitter, tvLabelWhatsapp,
          tvSectionTheme, vActions, vCard, vContent, vInstagram, vOther, vTwitter, vWhatsapp);
    }
    // Turns the numeric id into its full resource name in package:type/entry form so the message
    // is readable; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause, and
    // a layout lacking a required view fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
