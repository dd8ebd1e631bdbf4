/*
 * Binds a transaction-list loading placeholder whose layout is a single ShimmerFrameLayout with no
 * referenced children, so the binding holds only its root. Both inflate overloads end in bind,
 * which also accepts a view that is already inflated.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderTransactionListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private CellLoaderTransactionListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderTransactionListBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only null guard; the cast below throws ClassCastException
    // if the root is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellLoaderTransactionListBinding((ShimmerFrameLayout) rootView);
  }
}
