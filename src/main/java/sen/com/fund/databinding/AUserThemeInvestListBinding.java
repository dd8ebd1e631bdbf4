/*
 * Wraps the user theme-investment list screen. inflate parses R.layout.a_user_theme_invest_list
 * and hands the root to bind, which resolves six children by ID (an add button, a RecyclerView,
 * two text views and two LinearLayouts) and stores them with the NestedScrollView root. Lookups
 * run in field order, and the first missing ID ends binding with a NullPointerException naming it,
 * so no returned instance holds a null view.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class AUserThemeInvestListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddInvestment;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vReturns;

  @NonNull
  public final LinearLayout vTotals;

  private AUserThemeInvestListBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddInvestment, @NonNull RecyclerView rvList,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvTotal, @NonNull LinearLayout vReturns,
      @NonNull LinearLayout vTotals) {
    this.rootView = rootView;
    this.btnAddInvestment = btnAddInvestment;
    this.rvList = rvList;
    this.tvBottomReturn = tvBottomReturn;
    this.tvTotal = tvTotal;
    this.vReturns = vReturns;
    this.vTotals = vTotals;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is created detached and without parent-based
   * layout params.
   */
  @NonNull
  public static AUserThemeInvestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the inflater returns the inflated layout itself. When
   * attachToParent is true, addView attaches it afterward, and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static AUserThemeInvestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_user_theme_invest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUserThemeInvestListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing ID. If, say, tvTotal
    // is missing, vReturns and vTotals are never searched.
    missingId: {
      id = R.id.btnAddInvestment;
      Button btnAddInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvestment == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vReturns;
      LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
      if (vReturns == null) {
        break missingId;
      }

      id = R.id.vTotals;
      LinearLayout vTotals = ViewBindings.findChildViewById(rootView, id);
      if (vTotals == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a NestedScrollView.
      return new AUserThemeInvestListBinding((NestedScrollView) rootView, btnAddInvestment, rvList,
          tvBottomReturn, tvTotal, vReturns, vTotals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
