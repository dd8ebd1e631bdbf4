/*
 * Binds a ShimmerFrameLayout root wrapping a LinearLayout that must exist as a descendant. With a
 * single required view, bind uses a plain if instead of a labeled block, and throws naming the ID
 * when that view is absent.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderFundSearchBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike the fund search cell, vParent here is a child found by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout vParent;

  private CellLoaderFundSearchBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static CellLoaderFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.cell_loader_fund_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderFundSearchBinding bind(@NonNull View rootView) {
    int id = R.id.vParent;
    // Searches the root's descendants only, so this matches only if a child carries this ID.
    LinearLayout vParent = ViewBindings.findChildViewById(rootView, id);
    if (vParent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a non-shimmer root passes the ID check and then throws
    // ClassCastException.
    return new CellLoaderFundSearchBinding((ShimmerFrameLayout) rootView, vParent);
  }
}
