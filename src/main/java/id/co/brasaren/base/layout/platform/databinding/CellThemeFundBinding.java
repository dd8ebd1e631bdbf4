/*
 * Binds the cell_theme_fund layout, rooted in a RelativeLayout, to typed fields for a barrier, a
 * MaterialCheckBox, an image, nine text views, a ConstraintLayout and one included layout. bind
 * looks up each id in alphabetical field order and stops at the first absent one with a
 * NullPointerException that names it. The two inflate overloads only create the view tree and pass
 * it to bind. The included divider is exposed as its own V3DividerBorderPrimaryBinding rather than
 * as a raw view, so its children are reached through that object.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.databinding.V3DividerBorderPrimaryBinding;
import id.co.brasaren.base.layout.platform.R;

public final class CellThemeFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout helper; it is looked up like any other child, so a layout without it fails
   * bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCheckBox cbCompare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAUM;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvFundCategory;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelAUM;

  @NonNull
  public final TextView tvLabelReturn;

  @NonNull
  public final TextView tvLabelStartFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Nested binding for the included layout, built in bind from the view found under
   * R.id.vDivider1.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider1;

  /**
   * Unlike rootView, this is a separate child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Parameter order mirrors the field order and the argument list in bind, so a new view has to be
   * added in all three places.
   */
  private CellThemeFundBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCheckBox cbCompare, @NonNull ImageView ivImage, @NonNull TextView tvAUM,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvFundCategory, @NonNull TextView tvInfo,
      @NonNull TextView tvLabelAUM, @NonNull TextView tvLabelReturn,
      @NonNull TextView tvLabelStartFrom, @NonNull TextView tvName, @NonNull TextView tvStartFrom,
      @NonNull V3DividerBorderPrimaryBinding vDivider1, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbCompare = cbCompare;
    this.ivImage = ivImage;
    this.tvAUM = tvAUM;
    this.tvBottomReturn = tvBottomReturn;
    this.tvFundCategory = tvFundCategory;
    this.tvInfo = tvInfo;
    this.tvLabelAUM = tvLabelAUM;
    this.tvLabelReturn = tvLabelReturn;
    this.tvLabelStartFrom = tvLabelStartFrom;
    this.tvName = tvName;
    this.tvStartFrom = tvStartFrom;
    this.vDivider1 = vDivider1;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than parent; parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.cell_theme_fund, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // On any break, id holds the id just tried. For example, if the first six lookups succeed and
    // tvInfo is absent, it holds R.id.tvInfo.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cbCompare;
      MaterialCheckBox cbCompare = ViewBindings.findChildViewById(rootView, id);
      if (cbCompare == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAUM;
      TextView tvAUM = ViewBindings.findChildViewById(rootView, id);
      if (tvAUM == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvFundCategory;
      TextView tvFundCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCategory == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelAUM;
      TextView tvLabelAUM = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAUM == null) {
        break missingId;
      }

      id = R.id.tvLabelReturn;
      TextView tvLabelReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturn == null) {
        break missingId;
      }

      id = R.id.tvLabelStartFrom;
      TextView tvLabelStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStartFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartFrom;
      TextView tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      // Looked up as a plain View because the include's contents are handled by the nested binding
      // rather than here.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // Hands the included view to its own binding class before vParent is checked. The resulting
      // binding, not the raw view, is what goes into the constructor call.
      V3DividerBorderPrimaryBinding binding_vDivider1 = V3DividerBorderPrimaryBinding.bind(vDivider1);

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other type throws a
      // ClassCastException.
      return new CellThemeFundBinding((RelativeLayout) rootView, barrier, cbCompare, ivImage, tvAUM,
          tvBottomReturn, tvFundCategory, tvInfo, tvLabelAUM, tvLabelReturn, tvLabelStartFrom, tvName,
          tvStartFrom, binding_vDivider1, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
