/*
 * Binds the cell_loader_home_cta layout, whose root is a ShimmerFrameLayout with four required
 * children. Two of them, the title and the description, are typed as plain View. Inflation and
 * binding follow the usual order: inflate the tree, optionally add it to the parent, then bind.
 * bind checks each id in turn and throws for the first that is absent.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.user.R;

public final class CellLoaderHomeCtaBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSliderImage;

  /**
   * Although named like a text view, this is declared as View, so the lookup accepts any view
   * class and offers no TextView methods.
   */
  @NonNull
  public final View tvSliderDescription;

  /**
   * Same as tvSliderDescription: typed as View, so setting text on it needs a cast that may fail.
   */
  @NonNull
  public final View tvSliderTitle;

  private CellLoaderHomeCtaBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSliderImage,
      @NonNull View tvSliderDescription, @NonNull View tvSliderTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSliderImage = ivSliderImage;
    this.tvSliderDescription = tvSliderDescription;
    this.tvSliderTitle = tvSliderTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderHomeCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderHomeCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; if attachToParent is true, the next step calls addView
    // on parent and needs it non-null.
    View root = inflater.inflate(R.layout.cell_loader_home_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderHomeCtaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that breaking out leaves the failing id in place.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSliderImage;
      ImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
        break missingId;
      }

      id = R.id.tvSliderDescription;
      View tvSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderDescription == null) {
        break missingId;
      }

      id = R.id.tvSliderTitle;
      View tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShimmerFrameLayout.
      return new CellLoaderHomeCtaBinding((ShimmerFrameLayout) rootView, ivClose, ivSliderImage,
          tvSliderDescription, tvSliderTitle);
    }
    // Example: ivClose found, ivSliderImage missing, so id holds R.id.ivSliderImage and the error
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
