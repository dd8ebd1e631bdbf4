/*
 * Binds a ShimmerFrameLayout root with one required descendant, ivImage. bind looks that view up
 * first and casts the root afterwards, so a missing child and a wrong root type fail with
 * different exceptions.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderInvestSummaryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Held as plain View, so no ImageView methods are available through this field.
   */
  @NonNull
  public final View ivImage;

  private CellLoaderInvestSummaryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderInvestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderInvestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_loader_invest_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderInvestSummaryBinding bind(@NonNull View rootView) {
    // findChildViewById skips the root and searches its descendants; if the lookup returns null,
    // the message names ivImage's full resource name.
    int id = R.id.ivImage;
    View ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after ivImage is found; the cast throws ClassCastException if the root is not a
    // ShimmerFrameLayout.
    return new CellLoaderInvestSummaryBinding((ShimmerFrameLayout) rootView, ivImage);
  }
}
