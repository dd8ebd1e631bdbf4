/*
 * Binds the popup_stock_e_ipo_info layout, a NestedScrollView root whose only required child is
 * the info description text. inflate builds the layout, and bind casts the root and finds that
 * TextView, either returning a holder or throwing if the text is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupStockEIpoInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root, because bind fills both from the one rootView.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvInfoDescription;

  private PopupStockEIpoInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsv, @NonNull TextView tvInfoDescription) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.tvInfoDescription = tvInfoDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockEIpoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStockEIpoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_stock_e_ipo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockEIpoInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException, never with the missing-view exception.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tvInfoDescription;
      TextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescription == null) {
        break missingId;
      }

      return new PopupStockEIpoInfoBinding((NestedScrollView) rootView, nsv, tvInfoDescription);
    }
    // Only tvInfoDescription can break out of the block, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
