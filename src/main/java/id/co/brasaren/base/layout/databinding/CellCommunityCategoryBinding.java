/*
 * Binds the cell_community_category layout, a FrameLayout root holding an ImageView ivIcon, a
 * TextView tvTitle and a ConstraintLayout vParent. bind finds these three children by id in that
 * order and throws at the first one missing. vCardParent is not looked up; it is the root itself.
 * The inflate overloads inflate the layout, attach it on request, and then hand the root to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellCommunityCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same object as rootView, so anything set through vCardParent also changes the view
   * returned by getRoot().
   */
  @NonNull
  public final FrameLayout vCardParent;

  @NonNull
  public final ConstraintLayout vParent;

  private CellCommunityCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull FrameLayout vCardParent,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vCardParent = vCardParent;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the call returns the new FrameLayout root; attaching,
    // if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_community_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if tvTitle is missing the message names tvTitle even though
    // ivIcon was found.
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

      // The card container is the root view itself
      FrameLayout vCardParent = (FrameLayout) rootView;

      // vParent is searched for under the root, unlike vCardParent, so a layout without this id
      // fails even when the other children are present.
      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and also earlier for vCardParent; a root of another
      // type throws ClassCastException before this line.
      return new CellCommunityCategoryBinding((FrameLayout) rootView, ivIcon, tvTitle, vCardParent,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
