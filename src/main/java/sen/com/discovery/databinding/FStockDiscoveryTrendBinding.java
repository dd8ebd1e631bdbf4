/*
 * Binds the f_stock_discovery_trend layout, a LinearLayout with a section title, a list and a
 * see-more button, to typed fields. inflate creates the tree, attaches it only when asked and
 * passes it to bind. bind looks up each view and refuses to build a binding if any is absent.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FStockDiscoveryTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSection;

  private FStockDiscoveryTrendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull RecyclerView rvList, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStockDiscoveryTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStockDiscoveryTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.f_stock_discovery_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStockDiscoveryTrendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, list, title, and the first null breaks out with id still naming that
    // view. If btnSeeMore is missing, neither rvList nor tvSection is searched.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FStockDiscoveryTrendBinding((LinearLayout) rootView, btnSeeMore, rvList, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
