/*
 * Binds a shimmer loading row for choosing a watchlist, exposing a check-mark placeholder, a title
 * and an inner ConstraintLayout. inflate passes the new view to bind, which looks up ivChecked,
 * tvTitle and vParent in that order. The first missing id raises a NullPointerException naming its
 * resource; only when all three are present is the binding built around the ShimmerFrameLayout
 * root.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderWatchlistSelectBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View ivChecked;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up through the root's children, so unlike the shimmer root it is an inner
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellLoaderWatchlistSelectBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivChecked, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderWatchlistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderWatchlistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_watchlist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderWatchlistSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // With ivChecked found and tvTitle missing, the break leaves id at R.id.tvTitle and vParent is
    // never searched.
    missingId: {
      id = R.id.ivChecked;
      View ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      return new CellLoaderWatchlistSelectBinding((ShimmerFrameLayout) rootView, ivChecked, tvTitle,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
