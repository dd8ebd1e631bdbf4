/*
 * Binds the index item loader: a ShimmerFrameLayout root containing two LinearLayouts, vNumbers
 * and vStock. bind finds both by id and uses the root itself as vParent. If either lookup fails,
 * it throws with the first missing id's name.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class CellLoaderIndexItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout vNumbers;

  /**
   * The root itself, not a child, so it equals getRoot().
   */
  @NonNull
  public final ShimmerFrameLayout vParent;

  @NonNull
  public final LinearLayout vStock;

  private CellLoaderIndexItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout vNumbers, @NonNull ShimmerFrameLayout vParent,
      @NonNull LinearLayout vStock) {
    this.rootView = rootView;
    this.vNumbers = vNumbers;
    this.vParent = vParent;
    this.vStock = vStock;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_loader_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderIndexItemBinding bind(@NonNull View rootView) {
    int id;
    // vNumbers is checked first; if it is missing, the root cast below never runs and the error
    // names vNumbers.
    missingId: {
      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // Placed between the lookups, so a root of the wrong type raises ClassCastException only
      // after vNumbers was found and before vStock is checked.
      ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

      id = R.id.vStock;
      LinearLayout vStock = ViewBindings.findChildViewById(rootView, id);
      if (vStock == null) {
        break missingId;
      }

      return new CellLoaderIndexItemBinding((ShimmerFrameLayout) rootView, vNumbers, vParent,
          vStock);
    }
    // id still holds whichever lookup broke out, either R.id.vNumbers or R.id.vStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
