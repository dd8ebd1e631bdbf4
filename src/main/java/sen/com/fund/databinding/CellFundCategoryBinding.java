/*
 * Binds a ConstraintLayout cell holding an ImageView and a TextView, and exposes the root a second
 * time as vParent. Inflation funnels into bind, which looks up the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellFundCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellFundCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_ attributes are not turned into
    // layout params, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_fund_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is taken from the root by cast rather than by a child lookup, so it has no id to
      // check and cannot trigger the missing-view exception; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellFundCategoryBinding((ConstraintLayout) rootView, ivIcon, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
