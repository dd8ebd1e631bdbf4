/*
 * Binds the views of the fund comparison layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the layout from a LayoutInflater and passes the root to bind.
 * bind finds each required child by id and wraps the included divider in its own DividerBinding.
 * It then either returns a binding holding all of them or throws, naming the first id it could not
 * find. getRoot returns the top RelativeLayout, which the caller shows or adds to a parent.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.fund.R;

@SuppressWarnings("unused")
public final class AFundComparisonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnBuy0;

  public final Button btnBuy1;

  public final Button btnBuy2;

  public final LineChart chart;

  public final RecyclerView rvFund;

  public final RecyclerView rvList;

  public final TabLayout tabs;

  public final TextView tvSection;

  public final LinearLayout vButtonsOrder;

  /**
   * Root binding of vDivider1
   */
  public final DividerBinding vDivider1;

  public final LinearLayout vTabs;

  private AFundComparisonBinding(RelativeLayout rootView, Button btnBuy0, Button btnBuy1,
      Button btnBuy2, LineChart chart, RecyclerView rvFund, RecyclerView rvList, TabLayout tabs,
      TextView tvSection, LinearLayout vButtonsOrder, DividerBinding vDivider1,
      LinearLayout vTabs) {
    this.rootView = rootView;
    this.btnBuy0 = btnBuy0;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.chart = chart;
    this.rvFund = rvFund;
    this.rvList = rvList;
    this.tabs = tabs;
    this.tvSection = tvSection;
    this.vButtonsOrder = vButtonsOrder;
    this.vDivider1 = vDivider1;
    this.vTabs = vTabs;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AFundComparisonBinding inflate(LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this form passes null and false.
    return inflate(inflater, null, false);
  }

  public static AFundComparisonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given attachToRoot false even when attaching, because with true it would
    // return the parent instead of the new layout, and bind needs the layout's own root. The
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.a_fund_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AFundComparisonBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBuy0;
      Button btnBuy0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy0 == null) {
        break missingId;
      }

      id = R.id.btnBuy1;
      Button btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btnBuy2;
      Button btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.rvFund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vButtonsOrder;
      LinearLayout vButtonsOrder = ViewBindings.findChildViewById(rootView, id);
      if (vButtonsOrder == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      // vDivider1 is an included layout, so its root view is wrapped in a nested DividerBinding
      // rather than stored as a plain View.
      DividerBinding binding_vDivider1 = DividerBinding.bind(vDivider1);

      id = R.id.vTabs;
      LinearLayout vTabs = ViewBindings.findChildViewById(rootView, id);
      if (vTabs == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A different root type fails
      // here with ClassCastException even though every child was found.
      return new AFundComparisonBinding((RelativeLayout) rootView, btnBuy0, btnBuy1, btnBuy2, chart,
          rvFund, rvList, tabs, tvSection, vButtonsOrder, binding_vDivider1, vTabs);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, if
    // btnBuy0 and btnBuy1 are found but btnBuy2 is not, id is R.id.btnBuy2 and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
