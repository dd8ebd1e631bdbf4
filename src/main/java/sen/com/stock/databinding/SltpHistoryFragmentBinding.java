/*
 * Binds the views of the sltp_history_fragment layout to typed final fields. Both inflate
 * overloads end in bind, which looks up each required child by ID in order and throws, naming the
 * first one it cannot find. The root must be a CoordinatorLayout, and snackbarContainer is that
 * root itself rather than a separate child.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class SltpHistoryFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Button btnAction;

  public final ImageView ivAction;

  public final NestedScrollView nsv;

  public final RecyclerView rvList;

  public final CoordinatorLayout snackbarContainer;

  public final SwipeRefreshLayout srl;

  public final TextView tvActionDesc;

  public final TextView tvActionTitle;

  public final LinearLayout vAction;

  private SltpHistoryFragmentBinding(CoordinatorLayout rootView, Button btnAction,
      ImageView ivAction, NestedScrollView nsv, RecyclerView rvList,
      CoordinatorLayout snackbarContainer, SwipeRefreshLayout srl, TextView tvActionDesc,
      TextView tvActionTitle, LinearLayout vAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.nsv = nsv;
    this.rvList = rvList;
    this.snackbarContainer = snackbarContainer;
    this.srl = srl;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.vAction = vAction;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SltpHistoryFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself; the root's layout_
    // attributes get no LayoutParams from a parent here.
    return inflate(inflater, null, false);
  }

  public static SltpHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the fragment's own root rather than the
    // parent; a true attachToParent with a null parent then fails on addView.
    View view = inflater.inflate(R.layout.sltp_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static SltpHistoryFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Not looked up by ID, because the child lookups skip the root; it is the root cast to
      // CoordinatorLayout, so it and getRoot return the same object. A root of another type throws
      // a ClassCastException here, before the remaining lookups run.
      CoordinatorLayout snackbarContainer = (CoordinatorLayout) rootView;

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, so none of the stored fields is null.
      return new SltpHistoryFragmentBinding((CoordinatorLayout) rootView, btnAction, ivAction, nsv,
          rvList, snackbarContainer, srl, tvActionDesc, tvActionTitle, vAction);
    }
    // id still holds the ID of the failed lookup, so the message names it by full resource name;
    // checks that come after it are never run.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
