/*
 * Wraps the cell_loader_invest_simulation layout, whose root is a ShimmerFrameLayout from
 * com.facebook.shimmer. vLoader is that same root, so both names refer to one view.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.fund.R;

public final class CellLoaderInvestSimulationBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  private CellLoaderInvestSimulationBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout vLoader) {
    this.rootView = rootView;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderInvestSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderInvestSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_invest_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderInvestSimulationBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because nothing else in bind would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast of the root itself, not a child lookup; any other root type throws a ClassCastException
    // here.
    ShimmerFrameLayout vLoader = (ShimmerFrameLayout) rootView;

    return new CellLoaderInvestSimulationBinding((ShimmerFrameLayout) rootView, vLoader);
  }
}
