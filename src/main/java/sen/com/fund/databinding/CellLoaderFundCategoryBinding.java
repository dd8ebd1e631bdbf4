/*
 * Binds the cell_loader_fund_category layout, whose root is a ShimmerFrameLayout from
 * com.facebook.shimmer wrapping one required LinearLayout. bind finds that child by id and casts
 * the root, then the private constructor stores both.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class CellLoaderFundCategoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout vParent;

  private CellLoaderFundCategoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderFundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderFundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent adds the root afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_fund_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderFundCategoryBinding bind(@NonNull View rootView) {
    // A missing vParent throws at once with its resource name. The root cast happens only after
    // the child is found, so a wrong root type shows up as a ClassCastException instead.
    int id = R.id.vParent;
    LinearLayout vParent = ViewBindings.findChildViewById(rootView, id);
    if (vParent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CellLoaderFundCategoryBinding((ShimmerFrameLayout) rootView, vParent);
  }
}
