/*
 * Wraps the cell_loader_community_category layout, whose ShimmerFrameLayout root holds an icon
 * placeholder, a title TextView and a ConstraintLayout named vParent. Unlike bindings whose
 * vParent is the root itself, here vParent is a child found by id. bind checks ivIcon, tvTitle and
 * vParent in that order and throws a NullPointerException at the first one that is missing. Only
 * after all three are found is the root cast.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.R;

public final class CellLoaderCommunityCategoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * ivIcon is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellLoaderCommunityCategoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivIcon, @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens afterwards when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_loader_community_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderCommunityCategoryBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is found beneath the root rather than cast from it, so it is a different object
      // from getRoot() and can be missing like any other child.
      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout runs last, so with all three children present a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new CellLoaderCommunityCategoryBinding((ShimmerFrameLayout) rootView, ivIcon, tvTitle,
          vParent);
    }
    // For example, if ivIcon and tvTitle exist but vParent does not, id holds R.id.vParent and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
