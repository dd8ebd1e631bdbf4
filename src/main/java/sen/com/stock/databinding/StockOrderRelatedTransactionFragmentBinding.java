/*
 * Binds the related-transaction list layout, a LinearLayout root holding a RecyclerView, to typed
 * fields. Only rvList is looked up by ID; vParent is taken from the root itself. As a result, the
 * same object is reachable through both vParent and getRoot.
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

public final class StockOrderRelatedTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout vParent;

  private StockOrderRelatedTransactionFragmentBinding(@NonNull LinearLayout rootView,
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
  public static StockOrderRelatedTransactionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderRelatedTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root, not the parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_order_related_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderRelatedTransactionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only the root's children, which is why vParent, being the root, cannot
      // be found this way and is taken by a cast below.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root view itself is the vParent layout.
      LinearLayout vParent = (LinearLayout) rootView;

      return new StockOrderRelatedTransactionFragmentBinding((LinearLayout) rootView, rvList,
          vParent);
    }
    // Reached only when rvList is missing, since it is the single lookup; id then holds
    // R.id.rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
