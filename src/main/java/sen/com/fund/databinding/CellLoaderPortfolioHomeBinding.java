/*
 * Binds the cell_loader_portfolio_home layout, a CardView root with one required child kept as a
 * plain View. bind looks that child up by id and throws if it is absent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellLoaderPortfolioHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ivDummy;

  private CellLoaderPortfolioHomeBinding(@NonNull CardView rootView, @NonNull View ivDummy) {
    this.rootView = rootView;
    this.ivDummy = ivDummy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching happens afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_loader_portfolio_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderPortfolioHomeBinding bind(@NonNull View rootView) {
    // A missing ivDummy throws a NullPointerException carrying its resource name. The CardView
    // cast of the root runs only after the child is found.
    int id = R.id.ivDummy;
    View ivDummy = ViewBindings.findChildViewById(rootView, id);
    if (ivDummy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CellLoaderPortfolioHomeBinding((CardView) rootView, ivDummy);
  }
}
