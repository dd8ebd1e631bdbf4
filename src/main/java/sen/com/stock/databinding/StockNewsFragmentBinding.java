/*
 * Binds the three children of the stock_news_fragment layout, a RecyclerView and two TextViews
 * under a LinearLayout root, to final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws on the first one that is missing, and
 * the private constructor only stores what bind found.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView vRegulatorFooter;

  private StockNewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvNoData, @NonNull TextView vRegulatorFooter) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.vRegulatorFooter = vRegulatorFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the LinearLayout root itself.
    // With attachToParent true, the view is then added to a parent that must not be null.
    View root = inflater.inflate(R.layout.stock_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockNewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first of rvList, tvNoData and vRegulatorFooter that is absent,
    // and that is the id the exception names.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new StockNewsFragmentBinding((LinearLayout) rootView, rvList, tvNoData,
          vRegulatorFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
