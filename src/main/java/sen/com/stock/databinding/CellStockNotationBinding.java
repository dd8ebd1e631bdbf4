/*
 * Wraps the notation cell layout, a FrameLayout root holding one required text view. inflate
 * creates the view and hands it to bind, which either returns a binding holding both views or
 * throws naming the missing id.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockNotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNotation;

  /**
   * Same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final FrameLayout vParent;

  private CellStockNotationBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNotation,
      @NonNull FrameLayout vParent) {
    this.rootView = rootView;
    this.tvNotation = tvNotation;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockNotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here, and attaching is done separately based
    // on the flag. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.cell_stock_notation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockNotationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvNotation;
      TextView tvNotation = ViewBindings.findChildViewById(rootView, id);
      if (tvNotation == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout vParent = (FrameLayout) rootView;

      return new CellStockNotationBinding((FrameLayout) rootView, tvNotation, vParent);
    }
    // Reached only through break, with id still R.id.tvNotation, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
