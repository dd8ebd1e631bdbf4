/*
 * Binds the asset-cell layout: a ConstraintLayout root with a guideline, an icon and four text
 * views, among them a price field and a return-change field. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and pass it to bind. bind looks up the
 * six children in order and builds the binding only if all are present, taking vParent from the
 * root itself. Otherwise it throws a NullPointerException naming the first missing id.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellAssetItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnChange;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellAssetItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnChange, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvReturnChange = tvReturnChange;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater itself does not attach.
    View root = inflater.inflate(R.layout.cell_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssetItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnChange;
      TextView tvReturnChange = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnChange == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root layout itself is the vParent view.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // vParent and the root are the same view; the cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CellAssetItemBinding((ConstraintLayout) rootView, guideline, ivIcon, tvPrice,
          tvReturnChange, tvSubTitle, tvTitle, vParent);
    }
    // getResourceName gives the full id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
