/*
 * Binds a RelativeLayout cell with two ImageViews and exposes the root itself again as vInsurance.
 * bind looks up only the two images; the third field needs no lookup, so only those two ids can
 * appear in the missing-view exception.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellFundInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final ImageView ivShield;

  /**
   * Alias of the root view; getRoot and this field return the same object.
   */
  @NonNull
  public final RelativeLayout vInsurance;

  private CellFundInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCaret,
      @NonNull ImageView ivShield, @NonNull RelativeLayout vInsurance) {
    this.rootView = rootView;
    this.ivCaret = ivCaret;
    this.ivShield = ivShield;
    this.vInsurance = vInsurance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that only the explicit addView below attaches the view.
    View root = inflater.inflate(R.layout.cell_fund_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivCaret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.ivShield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      // Cast from the root rather than searched for among its children; a root of another type
      // throws ClassCastException here before the constructor runs.
      RelativeLayout vInsurance = (RelativeLayout) rootView;

      return new CellFundInsuranceBinding((RelativeLayout) rootView, ivCaret, ivShield, vInsurance);
    }
    // If ivCaret is missing, the method stops at the first check, so ivShield is never looked up
    // and the message names ivCaret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
