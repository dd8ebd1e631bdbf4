/*
 * Gives typed access to the cell_bond_category_list layout: two Guidelines, an image, a badge list
 * with a separate click view, eight TextViews, three included dividers and a type Badge. inflate
 * builds the tree and passes it to bind. bind checks seventeen IDs in a fixed order, wraps each
 * divider in its own binding, and casts the root to ConstraintLayout. Any missing child stops
 * binding with a NullPointerException naming the first ID not found.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.base.layout.customView.listOfBadges.ListOfBadges;
import id.co.brasaren.base.layout.databinding.V3DividerBorderPrimaryBinding;

import sen.com.discovery.R;

public final class CellBondCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ListOfBadges listOfBadges;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View listOfBadgesClickView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMinInvestment;

  @NonNull
  public final TextView tvMinInvestmentLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTenor;

  @NonNull
  public final TextView tvTenorLabel;

  @NonNull
  public final TextView tvYieldToMaturity;

  @NonNull
  public final TextView tvYieldToMaturityLabel;

  /**
   * These three fields hold nested binding objects for included layouts rather than Views; reach
   * the divider view through the nested binding.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider1;

  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider2;

  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider3;

  @NonNull
  public final Badge vTypeBadge;

  private CellBondCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull ImageView ivImage, @NonNull ListOfBadges listOfBadges,
      @NonNull View listOfBadgesClickView, @NonNull TextView tvDesc,
      @NonNull TextView tvMinInvestment, @NonNull TextView tvMinInvestmentLabel,
      @NonNull TextView tvName, @NonNull TextView tvTenor, @NonNull TextView tvTenorLabel,
      @NonNull TextView tvYieldToMaturity, @NonNull TextView tvYieldToMaturityLabel,
      @NonNull V3DividerBorderPrimaryBinding vDivider1,
      @NonNull V3DividerBorderPrimaryBinding vDivider2,
      @NonNull V3DividerBorderPrimaryBinding vDivider3, @NonNull Badge vTypeBadge) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivImage = ivImage;
    this.listOfBadges = listOfBadges;
    this.listOfBadgesClickView = listOfBadgesClickView;
    this.tvDesc = tvDesc;
    this.tvMinInvestment = tvMinInvestment;
    this.tvMinInvestmentLabel = tvMinInvestmentLabel;
    this.tvName = tvName;
    this.tvTenor = tvTenor;
    this.tvTenorLabel = tvTenorLabel;
    this.tvYieldToMaturity = tvYieldToMaturity;
    this.tvYieldToMaturityLabel = tvYieldToMaturityLabel;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vTypeBadge = vTypeBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBondCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBondCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, which needs a non-null parent whenever
    // attachToParent is true; the parent passed here only shapes layout params.
    View root = inflater.inflate(R.layout.cell_bond_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBondCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the failed view. The
    // order is fixed: if tvName and vTypeBadge are both missing, the search stops at tvName and
    // vTypeBadge is never checked.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.listOfBadges;
      ListOfBadges listOfBadges = ViewBindings.findChildViewById(rootView, id);
      if (listOfBadges == null) {
        break missingId;
      }

      id = R.id.listOfBadgesClickView;
      View listOfBadgesClickView = ViewBindings.findChildViewById(rootView, id);
      if (listOfBadgesClickView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMinInvestment;
      TextView tvMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvMinInvestment == null) {
        break missingId;
      }

      id = R.id.tvMinInvestmentLabel;
      TextView tvMinInvestmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinInvestmentLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      TextView tvTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorLabel;
      TextView tvTenorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorLabel == null) {
        break missingId;
      }

      id = R.id.tvYieldToMaturity;
      TextView tvYieldToMaturity = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldToMaturity == null) {
        break missingId;
      }

      id = R.id.tvYieldToMaturityLabel;
      TextView tvYieldToMaturityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldToMaturityLabel == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      // Divider lookups return a plain View because the ID marks an included layout.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // Wraps the included divider in its own binding right away, before the next ID is checked;
      // the constructor stores this binding, not the raw View.
      V3DividerBorderPrimaryBinding binding_vDivider1 = V3DividerBorderPrimaryBinding.bind(vDivider1);

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }
      V3DividerBorderPrimaryBinding binding_vDivider2 = V3DividerBorderPrimaryBinding.bind(vDivider2);

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }
      V3DividerBorderPrimaryBinding binding_vDivider3 = V3DividerBorderPrimaryBinding.bind(vDivider3);

      id = R.id.vTypeBadge;
      Badge vTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (vTypeBadge == null) {
        break missingId;
      }

      // Arguments are matched by position and many share the TextView type, so reordering them
      // compiles cleanly but binds fields to the wrong views; keep this list in constructor order.
      return new CellBondCategoryListBinding((ConstraintLayout) rootView, gl1, gl2, ivImage,
          listOfBadges, listOfBadgesClickView, tvDesc, tvMinInvestment, tvMinInvestmentLabel, tvName,
          tvTenor, tvTenorLabel, tvYieldToMaturity, tvYieldToMaturityLabel, binding_vDivider1,
          binding_vDivider2, binding_vDivider3, vTypeBadge);
    }
    // Turns the failed ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
