/*
 * Binds the stock_broker_list_activity layout, a LinearLayout root holding two lists and a
 * three-entry legend. Each legend entry has a container, a marker view and a label. The inflate
 * methods build the tree and pass its root to bind, which looks up all twelve children in a fixed
 * order. Only when every lookup succeeds does bind call the private constructor, so any instance
 * has all fields set.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockBrokerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The legend markers are typed as plain View, so any widget with these ids passes the lookup,
   * and callers get only View methods.
   */
  @NonNull
  public final View ivLegend1;

  @NonNull
  public final View ivLegend2;

  @NonNull
  public final View ivLegend3;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final ConstraintLayout vLegend;

  @NonNull
  public final LinearLayout vLegend1;

  @NonNull
  public final LinearLayout vLegend2;

  @NonNull
  public final LinearLayout vLegend3;

  /**
   * Called only from bind once all twelve children are found.
   */
  private StockBrokerListActivityBinding(@NonNull LinearLayout rootView, @NonNull View ivLegend1,
      @NonNull View ivLegend2, @NonNull View ivLegend3, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvList, @NonNull TextView tvLegend1, @NonNull TextView tvLegend2,
      @NonNull TextView tvLegend3, @NonNull ConstraintLayout vLegend,
      @NonNull LinearLayout vLegend1, @NonNull LinearLayout vLegend2,
      @NonNull LinearLayout vLegend3) {
    this.rootView = rootView;
    this.ivLegend1 = ivLegend1;
    this.ivLegend2 = ivLegend2;
    this.ivLegend3 = ivLegend3;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.vLegend = vLegend;
    this.vLegend1 = vLegend1;
    this.vLegend2 = vLegend2;
    this.vLegend3 = vLegend3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBrokerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBrokerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this returns the layout root itself. The
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.stock_broker_list_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBrokerListActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the block can report which view
    // failed.
    int id;
    missingId: {
      // Lookups follow field order: the three markers, both lists, the three labels, then the four
      // containers. If tvLegend2 and vLegend3 are both absent, the message names tvLegend2, the
      // first one reached.
      id = R.id.ivLegend1;
      View ivLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend1 == null) {
        break missingId;
      }

      id = R.id.ivLegend2;
      View ivLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend2 == null) {
        break missingId;
      }

      id = R.id.ivLegend3;
      View ivLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend3 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLegend1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tvLegend2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tvLegend3;
      TextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.vLegend;
      ConstraintLayout vLegend = ViewBindings.findChildViewById(rootView, id);
      if (vLegend == null) {
        break missingId;
      }

      id = R.id.vLegend1;
      LinearLayout vLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (vLegend1 == null) {
        break missingId;
      }

      id = R.id.vLegend2;
      LinearLayout vLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (vLegend2 == null) {
        break missingId;
      }

      id = R.id.vLegend3;
      LinearLayout vLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (vLegend3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StockBrokerListActivityBinding((LinearLayout) rootView, ivLegend1, ivLegend2,
          ivLegend3, rvCategory, rvList, tvLegend1, tvLegend2, tvLegend3, vLegend, vLegend1,
          vLegend2, vLegend3);
    }
    // Runs only after a break. The failed id is turned into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
