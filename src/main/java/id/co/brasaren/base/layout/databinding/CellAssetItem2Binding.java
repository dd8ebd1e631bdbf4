/*
 * Binds the second asset-cell layout: a ConstraintLayout root with a guideline, an icon and four
 * text views. Inflation delegates to bind, which checks the six children in a fixed order and
 * stops at the first absent one, throwing a NullPointerException with its resource name. vParent
 * is not searched for; it is the root view itself, so the binding holds the root under two names.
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

public final class CellAssetItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other child, so the layout must give it this id even though it
   * only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The casing differs from tvSubTitle above, and both ids must exist in the layout under exactly
   * these names.
   */
  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  /**
   * Same object as rootView, cast from it in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellAssetItem2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubtitleValue, @NonNull TextView tvTitle, @NonNull TextView tvTitleValue,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssetItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only when asked, and parent must then not
    // be null.
    View root = inflater.inflate(R.layout.cell_asset_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssetItem2Binding bind(@NonNull View rootView) {
    // Carries the id of the lookup under way, so the error names the first missing view.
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleValue;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // The root layout itself is the vParent view.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as vParent; the cast requires a ConstraintLayout
      // root.
      return new CellAssetItem2Binding((ConstraintLayout) rootView, guideline, ivIcon, tvSubTitle,
          tvSubtitleValue, tvTitle, tvTitleValue, vParent);
    }
    // For instance, if tvTitle is absent, the four lookups before it succeed, id is left at
    // R.id.tvTitle, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
