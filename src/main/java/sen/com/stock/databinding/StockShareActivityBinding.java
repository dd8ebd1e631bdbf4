/*
 * Binds the stock_share_activity layout, rooted in a RelativeLayout, to twenty-two typed view
 * fields. These cover four share targets with their icons and labels, an options RecyclerView, two
 * card frames, an actions ConstraintLayout and its helper views. inflate reads the layout and
 * calls bind. bind looks up each child by ID in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first ID it could not find. All fields are final and
 * set once, so an instance keeps pointing at the views that were present when bind ran.
 */
package sen.com.stock.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockShareActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, under its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Barrier and the Guideline fields are ConstraintLayout helper views; they are found and held
   * like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvLabelFB;

  @NonNull
  public final TextView tvLabelInstagram;

  @NonNull
  public final TextView tvLabelOther;

  @NonNull
  public final TextView tvLabelShare;

  @NonNull
  public final TextView tvLabelWhatsapp;

  @NonNull
  public final TextView tvSectionTheme;

  @NonNull
  public final ConstraintLayout vActions;

  @NonNull
  public final FrameLayout vCard;

  @NonNull
  public final FrameLayout vCardBack;

  /**
   * vFacebook, vInstagram, vOther and vWhatsapp are typed as plain View, so any view class under
   * those IDs passes bind.
   */
  @NonNull
  public final View vFacebook;

  @NonNull
  public final View vInstagram;

  @NonNull
  public final View vOther;

  @NonNull
  public final View vWhatsapp;

  /**
   * Private, and bind is its only caller. Arguments follow the field order, and many share a type,
   * so swapping two parameters of the same type would compile but connect the wrong views.
   */
  private StockShareActivityBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram, @NonNull ImageView ivOther,
      @NonNull ImageView ivWhatsapp, @NonNull RecyclerView rvOption, @NonNull TextView tvLabelFB,
      @NonNull TextView tvLabelInstagram, @NonNull TextView tvLabelOther,
      @NonNull TextView tvLabelShare, @NonNull TextView tvLabelWhatsapp,
      @NonNull TextView tvSectionTheme, @NonNull ConstraintLayout vActions,
      @NonNull FrameLayout vCard, @NonNull FrameLayout vCardBack, @NonNull View vFacebook,
      @NonNull View vInstagram, @NonNull View vOther, @NonNull View vWhatsapp) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivOther = ivOther;
    this.ivWhatsapp = ivWhatsapp;
    this.rvOption = rvOption;
    this.tvLabelFB = tvLabelFB;
    this.tvLabelInstagram = tvLabelInstagram;
    this.tvLabelOther = tvLabelOther;
    this.tvLabelShare = tvLabelShare;
    this.tvLabelWhatsapp = tvLabelWhatsapp;
    this.tvSectionTheme = tvSectionTheme;
    this.vActions = vActions;
    this.vCard = vCard;
    this.vCardBack = vCardBack;
    this.vFacebook = vFacebook;
    this.vInstagram = vInstagram;
    this.vOther = vOther;
    this.vWhatsapp = vWhatsapp;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against one and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would then return the parent;
    // attaching with addView keeps the layout root as the view handed to bind.
    View root = inflater.inflate(R.layout.stock_share_activity, parent, false);
    // Setting the flag with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockShareActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup first stores its ID in id, so a break carries the failing ID out of the block
    // to the throw.
    missingId: {
      // The order is fixed: with guideline4 and vCard both missing, only guideline4 is reported,
      // because the search ends at the first failure.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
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

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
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

      id = R.id.tvLabelFB;
      TextView tvLabelFB = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFB == null) {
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

      // findChildViewById searches each child's whole subtree, so this and every other lookup
      // succeeds at any nesting depth under the root.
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

      id = R.id.vCardBack;
      FrameLayout vCardBack = ViewBindings.findChildViewById(rootView, id);
      if (vCardBack == null) {
        break missingId;
      }

      id = R.id.vFacebook;
      View vFacebook = ViewBindings.findChildViewById(rootView, id);
      if (vFacebook == null) {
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

      id = R.id.vWhatsapp;
      View vWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsapp == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty-two lookups succeeded, so a root of
      // another type fails here with a ClassCastException instead of the missing-view message.
      return new StockShareActivityBinding((RelativeLayout) rootView, barrier2, guideline3,
          guideline4, guideline5, ivFacebook, ivInstagram, ivOther, ivWhatsapp, rvOption,
          tvLabelFB, tvLabelInstagram, tvLabelOther, tvLabelShare, tvLabelWhatsapp, tvSectionTheme,
          vActions, vCard, vCardBack, vFacebook, vInstagram, vOther, vWhatsapp);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of the ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
