/*
 * Binds the toolbar_coin layout, a RelativeLayout root holding three images, a title, a subtitle
 * and a spacer, to an object with one field per view. inflate creates the tree and always passes
 * its root to bind. bind finds each child by id in a fixed order and throws NullPointerException
 * naming the first absent id. The root is kept twice, as rootView for getRoot and as the public
 * field toolbar.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class ToolbarCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final ImageView ivImage;

  /**
   * The layout root, not a child: bind fills it by casting the view it was given, so toolbar ==
   * getRoot().
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBaseSubTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vBaseSpacer;

  private ToolbarCoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBaseLeft,
      @NonNull ImageView ivBaseRight, @NonNull ImageView ivImage,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvBaseSubTitle,
      @NonNull TextView tvBaseTitle, @NonNull View vBaseSpacer) {
    this.rootView = rootView;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvBaseSubTitle = tvBaseSubTitle;
    this.tvBaseTitle = tvBaseTitle;
    this.vBaseSpacer = vBaseSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException only after the three image lookups succeed; if one of those images is
      // missing, the NullPointerException is thrown first.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.tvBaseSubTitle;
      TextView tvBaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.vBaseSpacer;
      View vBaseSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vBaseSpacer == null) {
        break missingId;
      }

      return new ToolbarCoinBinding((RelativeLayout) rootView, ivBaseLeft, ivBaseRight, ivImage,
          toolbar, tvBaseSubTitle, tvBaseTitle, vBaseSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
