/*
 * Binds a loading placeholder for the top product view, whose root is a ShimmerFrameLayout
 * wrapping a logo image and two text views. inflate delegates to bind, which resolves the logo,
 * the changes text and the title by id and then reuses the root as vParent. vParent and getRoot
 * therefore point to one view, and a binding is only returned when all three children exist.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class TopProductViewLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root itself, assigned by cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout vParent;

  private TopProductViewLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvChanges, @NonNull TextView tvTitle,
      @NonNull ShimmerFrameLayout vParent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvChanges = tvChanges;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProductViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopProductViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while the view is left detached; attaching follows
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_product_view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopProductViewLoaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups go ivLogo, tvChanges, tvTitle; if only tvChanges is absent, id ends as
    // R.id.tvChanges and tvTitle is never searched.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast requires a ShimmerFrameLayout and throws
      // ClassCastException otherwise.
      ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

      return new TopProductViewLoaderBinding((ShimmerFrameLayout) rootView, ivLogo, tvChanges,
          tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
