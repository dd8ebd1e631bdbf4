/*
 * Binds the stock_pick_list_activity layout, whose root is a NestedScrollView, to fields for its
 * two required children. inflate builds the root, and bind resolves ivPrimeBanner and then rvList,
 * throwing if either is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPickListActivityBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView ivPrimeBanner;

  public final RecyclerView rvList;

  private StockPickListActivityBinding(NestedScrollView rootView, ImageView ivPrimeBanner,
      RecyclerView rvList) {
    this.rootView = rootView;
    this.ivPrimeBanner = ivPrimeBanner;
    this.rvList = rvList;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static StockPickListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating with attachToRoot false, so the binding's root is
   * always the newly inflated view, never parent.
   */
  public static StockPickListActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_pick_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivPrimeBanner is missing, the throw names it without ever looking for rvList. Only when
   * both are found is the root cast to NestedScrollView and the binding built.
   */
  public static StockPickListActivityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPrimeBanner;
      ImageView ivPrimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeBanner == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new StockPickListActivityBinding((NestedScrollView) rootView, ivPrimeBanner, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
