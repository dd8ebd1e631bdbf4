/*
 * Gives typed access to the single AppCompatImageView in the cell_homepage_spotlight_banner
 * layout, whose root must be a LinearLayoutCompat. The inflate methods create the view tree and
 * pass it to bind, which finds the image by id and either builds the binding or throws with the
 * missing id's name.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellHomepageSpotlightBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSpotlight;

  private CellHomepageSpotlightBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSpotlight) {
    this.rootView = rootView;
    this.ivSpotlight = ivSpotlight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageSpotlightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageSpotlightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_homepage_spotlight_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageSpotlightBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from the coin.brasaren.co.id R class, not this module's R, so the layout must
      // declare it under that name.
      id = coin.brasaren.co.id.R.id.ivSpotlight;
      // findChildViewById searches the root's descendants, not the root itself, so the image must
      // sit below the LinearLayoutCompat. If it is absent or carries a different id, the result is
      // null.
      AppCompatImageView ivSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type.
      return new CellHomepageSpotlightBannerBinding((LinearLayoutCompat) rootView, ivSpotlight);
    }
    // getResourceName turns the numeric id saved above into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
