/*
 * Binds the views of the cell_home_buying_power layout. inflate builds the layout and hands the
 * ConstraintLayout root to bind. bind resolves an icon, six text views, a shimmer loader and an
 * included multiplier label, and turns the included label into its own nested binding. vParent is
 * the root itself, so it needs no lookup. Callers reach the nested label's views through
 * vMultiplierValue, and getRoot returns the same object as vParent.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.ComponentDtMultiplierLabelBinding;

import sen.com.user.R;

public final class CellHomeBuyingPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBpIcon;

  @NonNull
  public final TextView labelBuyPower;

  @NonNull
  public final TextView tvBP;

  @NonNull
  public final TextView tvBPError;

  @NonNull
  public final TextView tvBPHidden;

  @NonNull
  public final TextView tvBPInProcess;

  @NonNull
  public final TextView tvInvalidBPAction;

  @NonNull
  public final ShimmerFrameLayout vLoaderRDN;

  @NonNull
  public final ComponentDtMultiplierLabelBinding vMultiplierValue;

  @NonNull
  public final ConstraintLayout vParent;

  private CellHomeBuyingPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBpIcon, @NonNull TextView labelBuyPower, @NonNull TextView tvBP,
      @NonNull TextView tvBPError, @NonNull TextView tvBPHidden, @NonNull TextView tvBPInProcess,
      @NonNull TextView tvInvalidBPAction, @NonNull ShimmerFrameLayout vLoaderRDN,
      @NonNull ComponentDtMultiplierLabelBinding vMultiplierValue,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivBpIcon = ivBpIcon;
    this.labelBuyPower = labelBuyPower;
    this.tvBP = tvBP;
    this.tvBPError = tvBPError;
    this.tvBPHidden = tvBPHidden;
    this.tvBPInProcess = tvBPInProcess;
    this.tvInvalidBPAction = tvInvalidBPAction;
    this.vLoaderRDN = vLoaderRDN;
    this.vMultiplierValue = vMultiplierValue;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBuyingPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeBuyingPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.cell_home_buying_power, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeBuyingPowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBpIcon;
      // Lookups search the root's descendants in field order, from ivBpIcon through
      // vMultiplierValue. The first id that is absent is the one named in the error.
      AppCompatImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.labelBuyPower;
      TextView labelBuyPower = ViewBindings.findChildViewById(rootView, id);
      if (labelBuyPower == null) {
        break missingId;
      }

      id = R.id.tvBP;
      TextView tvBP = ViewBindings.findChildViewById(rootView, id);
      if (tvBP == null) {
        break missingId;
      }

      id = R.id.tvBPError;
      TextView tvBPError = ViewBindings.findChildViewById(rootView, id);
      if (tvBPError == null) {
        break missingId;
      }

      id = R.id.tvBPHidden;
      TextView tvBPHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvBPHidden == null) {
        break missingId;
      }

      id = R.id.tvBPInProcess;
      TextView tvBPInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvBPInProcess == null) {
        break missingId;
      }

      id = R.id.tvInvalidBPAction;
      TextView tvInvalidBPAction = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidBPAction == null) {
        break missingId;
      }

      id = R.id.vLoaderRDN;
      ShimmerFrameLayout vLoaderRDN = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderRDN == null) {
        break missingId;
      }

      id = R.id.vMultiplierValue;
      // This is fetched as a plain View because it is the root of an included layout, and its type
      // is decided by that layout's own binding.
      View vMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplierValue == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one of them is missing, its
      // exception propagates from here, naming an id inside the included layout rather than
      // vMultiplierValue.
      ComponentDtMultiplierLabelBinding binding_vMultiplierValue = ComponentDtMultiplierLabelBinding.bind(vMultiplierValue);

      // vParent is the root itself, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // rootView and vParent are passed as the same object, so getRoot and vParent always agree.
      return new CellHomeBuyingPowerBinding((ConstraintLayout) rootView, ivBpIcon, labelBuyPower,
          tvBP, tvBPError, tvBPHidden, tvBPInProcess, tvInvalidBPAction, vLoaderRDN,
          binding_vMultiplierValue, vParent);
    }
    // Translates the failing id into a resource name, for example one ending in id/vLoaderRDN, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
