/*
 * Wraps the cell_homepage_important_banner layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * or a caller passes an already inflated view to bind directly; bind finds the InformationBox,
 * reuses the root as vParent, and returns the object or throws if the lookup fails.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.InformationBox;

public final class CellHomepageImportantBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InformationBox layoutImportantBanner;

  /**
   * Holds the same object as rootView, because bind passes the root cast to LinearLayoutCompat for
   * both.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CellHomepageImportantBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InformationBox layoutImportantBanner, @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.layoutImportantBanner = layoutImportantBanner;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageImportantBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageImportantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.cell_homepage_important_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageImportantBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id still holds
    // the view that was missing and the message below can report it.
    missingId: {
      id = coin.brasaren.co.id.R.id.layoutImportantBanner;
      InformationBox layoutImportantBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportantBanner == null) {
        break missingId;
      }

      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CellHomepageImportantBannerBinding((LinearLayoutCompat) rootView,
          layoutImportantBanner, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
