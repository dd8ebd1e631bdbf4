/*
 * Binds the fund selection layout, whose only required child is a RecyclerView, under a
 * LinearLayout root.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

@SuppressWarnings("unused")
public final class AFundSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  private AFundSelectionBinding(LinearLayout rootView, RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AFundSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AFundSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater so root is the layout itself. When attachToParent is true, the
    // view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.a_fund_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AFundSelectionBinding bind(View rootView) {
    int id;
    id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, the failure is handled inline instead of through a labelled
    // break. The message carries the full resource name of rvList.
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a LinearLayout, or it throws
    // ClassCastException.
    return new AFundSelectionBinding((LinearLayout) rootView, rvList);
  }
}
