/*
 * Binds the thirteen child views of a fund card, plus its RelativeLayout root, into one holder
 * that can be read without further lookups. Both inflate overloads load the layout and pass the
 * root to bind. bind checks each id in alphabetical order, leaves the labelled block at the first
 * miss and throws a NullPointerException naming that id. The divider is kept as its own nested
 * binding rather than a view, and vParent here is a ConstraintLayout child found by id, not the
 * root.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.fund.R;

public final class CellThemeFundV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind still requires it among the root's
   * descendants like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCheckBox cbCompare;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelInvestor;

  @NonNull
  public final TextView tvLabelReturn;

  @NonNull
  public final TextView tvLabelStartFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Holds the nested binding that DividerBinding.bind builds from the divider view, rather than
   * the view itself.
   */
  @NonNull
  public final DividerBinding vDivider1;

  /**
   * A descendant found by id, so it is distinct from rootView, which is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellThemeFundV2Binding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCheckBox cbCompare, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvBuyer, @NonNull TextView tvInfo,
      @NonNull TextView tvLabelInvestor, @NonNull TextView tvLabelReturn,
      @NonNull TextView tvLabelStartFrom, @NonNull TextView tvName, @NonNull TextView tvStartFrom,
      @NonNull DividerBinding vDivider1, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbCompare = cbCompare;
    this.ivImage = ivImage;
    this.tvBottomReturn = tvBottomReturn;
    this.tvBuyer = tvBuyer;
    this.tvInfo = tvInfo;
    this.tvLabelInvestor = tvLabelInvestor;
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
  public static CellThemeFundV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root with the parent's layout params;
    // attaching is explicit and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_theme_fund_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of checks decides which id is reported: with both barrier and tvName missing,
      // the block exits at barrier and only that id appears in the message.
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
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvBuyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelInvestor;
      TextView tvLabelInvestor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvestor == null) {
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
      // Looked up as a plain View because it is only handed to DividerBinding.bind, whose result
      // is what gets stored.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // The nested binding is created before vParent is checked, so it is built even when the
      // block later exits because vParent is missing.
      DividerBinding binding_vDivider1 = DividerBinding.bind(vDivider1);

      id = R.id.vParent;
      // findChildViewById skips the root itself, so this id must sit on a descendant; a root that
      // alone carries this id would still end in the exception.
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type fails with ClassCastException
      // only after every child has been found.
      return new CellThemeFundV2Binding((RelativeLayout) rootView, barrier, cbCompare, ivImage,
          tvBottomReturn, tvBuyer, tvInfo, tvLabelInvestor, tvLabelReturn, tvLabelStartFrom, tvName,
          tvStartFrom, binding_vDivider1, vParent);
    }
    // getResourceName turns the int id left by the last attempted lookup into a package-qualified
    // name, so the message names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
