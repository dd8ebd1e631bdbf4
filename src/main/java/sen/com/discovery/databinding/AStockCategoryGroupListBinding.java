/*
 * Gives typed access to the views of the a_stock_category_group_list layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up six children by ID, casts the
 * root to RelativeLayout and hands everything to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming it, so a returned instance has every field filled.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.stock.banners.DTTopGainerBanner;
import id.co.brasaren.base.layout.stock.banners.ODTLandingBanner;

import sen.com.discovery.R;

public final class AStockCategoryGroupListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ODTLandingBanner vBanner;

  @NonNull
  public final DTTopGainerBanner vDtTopGainerBanner;

  private AStockCategoryGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loader, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvList,
      @NonNull ODTLandingBanner vBanner, @NonNull DTTopGainerBanner vDtTopGainerBanner) {
    this.rootView = rootView;
    this.loader = loader;
    this.nsv = nsv;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.vBanner = vBanner;
    this.vDtTopGainerBanner = vDtTopGainerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size layout params for it, but attaching is always
    // done by the addView below; when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.a_stock_category_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockCategoryGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id pointing at the view
    // that was not found. Lookups stop at the first miss: with rvCategory and vBanner both absent,
    // only rvCategory is reported.
    missingId: {
      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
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

      id = R.id.vBanner;
      ODTLandingBanner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vDtTopGainerBanner;
      DTTopGainerBanner vDtTopGainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (vDtTopGainerBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AStockCategoryGroupListBinding((RelativeLayout) rootView, loader, nsv, rvCategory,
          rvList, vBanner, vDtTopGainerBanner);
    }
    // Converts the numeric ID into its resource name so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
