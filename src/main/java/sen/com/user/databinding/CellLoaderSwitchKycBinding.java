/*
 * Wraps the cell_loader_switch_kyc layout: a CardView root with one required child typed as plain
 * View. inflate builds the tree and hands it to bind, which finds that child by id or throws
 * naming it.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class CellLoaderSwitchKycBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as View, so any view class with this id is accepted by the lookup.
   */
  @NonNull
  public final View ivStock;

  private CellLoaderSwitchKycBinding(@NonNull CardView rootView, @NonNull View ivStock) {
    this.rootView = rootView;
    this.ivStock = ivStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderSwitchKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderSwitchKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; when attachToParent is true, the next step does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loader_switch_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderSwitchKycBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one required child, this is the sole id that can reach the error path.
      id = R.id.ivStock;
      View ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      // Requires the root to be a CardView, else ClassCastException.
      return new CellLoaderSwitchKycBinding((CardView) rootView, ivStock);
    }
    // If ivStock is absent, id still holds R.id.ivStock, and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
