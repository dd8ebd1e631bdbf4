/*
 * Holds references to the two children of a shimmer-animated placeholder built from the
 * cell_loader_transaction_progress layout. inflate creates the view tree and passes its root to
 * bind. bind looks up vIndicator, then vPoints, and throws naming the first one absent.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderTransactionProgressBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as RelativeLayout, so a layout that gives this id to another view type fails in bind
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout vIndicator;

  @NonNull
  public final View vPoints;

  private CellLoaderTransactionProgressBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RelativeLayout vIndicator, @NonNull View vPoints) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.vPoints = vPoints;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderTransactionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderTransactionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the row root; attaching, when
    // asked for, happens afterwards.
    View root = inflater.inflate(R.layout.cell_loader_transaction_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderTransactionProgressBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both are missing, only R.id.vIndicator
    // appears in the message.
    missingId: {
      id = R.id.vIndicator;
      RelativeLayout vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vPoints;
      View vPoints = ViewBindings.findChildViewById(rootView, id);
      if (vPoints == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout here, after both children are found.
      return new CellLoaderTransactionProgressBinding((ShimmerFrameLayout) rootView, vIndicator,
          vPoints);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
