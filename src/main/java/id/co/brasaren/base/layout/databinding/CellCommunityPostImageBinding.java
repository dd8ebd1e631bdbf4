/*
 * Wraps the cell_community_post_image layout and gives typed access to its RelativeLayout root, a
 * delete ImageView, a SquareImageView and a CardView. Both inflate overloads lead into bind, which
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views under the single root it was built from.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;
import id.co.brasaren.base.style.view.SquareImageView;

public final class CellCommunityPostImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final CardView vImage;

  @NonNull
  public final RelativeLayout vParent;

  private CellCommunityPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SquareImageView ivImage, @NonNull CardView vImage,
      @NonNull RelativeLayout vParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.vImage = vImage;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * Attaching is done here by hand when attachToParent is true, and in that case parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static CellCommunityPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_community_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityPostImageBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    // Lookups run in the order ivDelete, ivImage, vImage, and each one overwrites id before it is
    // tried.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vImage;
      CardView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      // vParent is rootView itself, cast rather than looked up, so it and getRoot() return the
      // same RelativeLayout; a root of any other type throws ClassCastException.
      RelativeLayout vParent = (RelativeLayout) rootView;

      return new CellCommunityPostImageBinding((RelativeLayout) rootView, ivDelete, ivImage, vImage,
          vParent);
    }
    // For example, if ivDelete and ivImage are found but vImage is not, id still holds R.id.vImage
    // and the message carries that view's full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
