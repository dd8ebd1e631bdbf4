/*
 * Wraps the portfolio sub-product tab layout, a ConstraintLayout root that holds a TabLayout and a
 * ViewPager2, so callers reach both children through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves each child by id, and the resulting object
 * keeps those same view instances for its whole life.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.layout.platform.R;

public final class PortfolioSubProductTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabsSubProduct;

  @NonNull
  public final ViewPager2 vpSubProduct;

  private PortfolioSubProductTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabsSubProduct, @NonNull ViewPager2 vpSubProduct) {
    this.rootView = rootView;
    this.tabsSubProduct = tabsSubProduct;
    this.vpSubProduct = vpSubProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioSubProductTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioSubProductTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the parent supply layout params for the root,
    // and the attach is done separately below; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.portfolio_sub_product_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioSubProductTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Children are checked in field order, so the first absent one is reported: if tabsSubProduct
    // is found but vpSubProduct is not, id holds R.id.vpSubProduct when the block exits.
    missingId: {
      id = R.id.tabsSubProduct;
      TabLayout tabsSubProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabsSubProduct == null) {
        break missingId;
      }

      id = R.id.vpSubProduct;
      ViewPager2 vpSubProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpSubProduct == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new PortfolioSubProductTabViewBinding((ConstraintLayout) rootView, tabsSubProduct,
          vpSubProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
