/*
 * Binds the f_homepage_banner layout, whose root is a LinearLayoutCompat, and exposes a nested
 * LinearLayoutCompat and two RecyclerViews as typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up layoutSpotlight, rvImportantList and
 * rvSpotlightList in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FHomepageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSpotlight;

  @NonNull
  public final RecyclerView rvImportantList;

  @NonNull
  public final RecyclerView rvSpotlightList;

  /**
   * bind is the only caller and passes the three children only after finding all of them.
   */
  private FHomepageBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSpotlight, @NonNull RecyclerView rvImportantList,
      @NonNull RecyclerView rvSpotlightList) {
    this.rootView = rootView;
    this.layoutSpotlight = layoutSpotlight;
    this.rvImportantList = rvImportantList;
    this.rvSpotlightList = rvSpotlightList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomepageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the root is still
    // returned. The addView below then needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.f_homepage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomepageBannerBinding bind(@NonNull View rootView) {
    int id;
    // All three ids here come from coin.brasaren.co.id.R rather than this module's R. Each must match
    // the id used in f_homepage_banner, or bind throws.
    missingId: {
      // findChildViewById looks among the root's descendants and skips the root itself. Giving the
      // root this id would therefore not satisfy the lookup.
      id = coin.brasaren.co.id.R.id.layoutSpotlight;
      LinearLayoutCompat layoutSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotlight == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.rvImportantList;
      RecyclerView rvImportantList = ViewBindings.findChildViewById(rootView, id);
      if (rvImportantList == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.rvSpotlightList;
      RecyclerView rvSpotlightList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpotlightList == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three lookups succeed, and the cast
      // throws ClassCastException for any other root class.
      return new FHomepageBannerBinding((LinearLayoutCompat) rootView, layoutSpotlight,
          rvImportantList, rvSpotlightList);
    }
    // The id that broke out of the block is converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
