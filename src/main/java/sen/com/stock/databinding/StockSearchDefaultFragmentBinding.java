/*
 * Binds the stock_search_default_fragment layout, whose root is a LinearLayout, to a binding that
 * holds the root and the rvList RecyclerView. inflate reads the layout and passes its root to
 * bind. bind throws a NullPointerException naming rvList if that child is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockSearchDefaultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Once bind has run, vParent and rootView refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout vParent;

  private StockSearchDefaultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSearchDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSearchDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout's root rather than
    // the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_search_default_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSearchDefaultFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // vParent is the root itself. findChildViewById looks only among the root's children, so the
      // root is taken by cast instead of by lookup.
      LinearLayout vParent = (LinearLayout) rootView;

      return new StockSearchDefaultFragmentBinding((LinearLayout) rootView, rvList, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
