/*
 * Holds direct references to the children of a mutual fund row built from the cell_mutual_fund
 * layout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * fourteen required children in a fixed order and stops at the first one absent, throwing with its
 * resource name. The divider child is wrapped in a V3DividerBorderPrimaryBinding before the
 * binding is built. Unlike the loader bindings, the root here is a RelativeLayout, and vParent is
 * a separate ConstraintLayout found beneath it.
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

public final class CellMutualFundBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as MaterialCheckBox; its checked state is available through this field.
   */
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
   * A nested binding built from the view with id vDivider1, not that raw view.
   */
  @NonNull
  public final V3DividerBorderPrimaryBinding vDivider1;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so every instance comes from bind with all fourteen views already resolved.
   */
  private CellMutualFundBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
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

  /**
   * Returns the RelativeLayout root, not vParent; both are part of the same tree, but they are
   * separate views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMutualFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's layout params come only from the layout itself until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMutualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still affects the result with attach set to false, because the inflater
    // builds the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.cell_mutual_fund, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMutualFundBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // barrier, cbCompare and ivImage are found but tvAUM is not, the message names R.id.tvAUM.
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
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // The wrap happens only after the view was found, so the nested bind never receives null. If
      // the later vParent lookup fails, this nested binding is discarded.
      V3DividerBorderPrimaryBinding binding_vDivider1 = V3DividerBorderPrimaryBinding.bind(vDivider1);

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new CellMutualFundBinding((RelativeLayout) rootView, barrier, cbCompare, ivImage,
          tvAUM, tvBottomReturn, tvFundCategory, tvInfo, tvLabelAUM, tvLabelReturn,
          tvLabelStartFrom, tvName, tvStartFrom, binding_vDivider1, vParent);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
