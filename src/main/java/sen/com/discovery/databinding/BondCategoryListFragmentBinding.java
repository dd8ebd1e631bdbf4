/*
 * Gives typed access to the six named children of the bond_category_list_fragment layout: an
 * EmptyState, two RecyclerViews, a CoordinatorLayout, a SwipeRefreshLayout and a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind, which checks each ID in turn
 * and casts the root to RelativeLayout. The first absent child ends binding with a
 * NullPointerException naming its resource.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.discovery.R;

public final class BondCategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CoordinatorLayout snackBarContainer;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayoutCompat vLoader;

  /**
   * The parameters are positional and rvCategory and rvList share a type, so swapping them
   * compiles without error but binds the wrong lists.
   */
  private BondCategoryListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyState emptyState, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvList, @NonNull CoordinatorLayout snackBarContainer,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayoutCompat vLoader) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.snackBarContainer = snackBarContainer;
    this.srl = srl;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BondCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BondCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; the parent is passed only for layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bond_category_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BondCategoryListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyState, rvCategory, rvList, snackBarContainer, srl, vLoader, and each sets
    // id first. Example: if snackBarContainer is absent, the break leaves id at
    // R.id.snackBarContainer, srl and vLoader are never checked, and the message names
    // snackBarContainer.
    missingId: {
      id = R.id.emptyState;
      EmptyState emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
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

      id = R.id.snackBarContainer;
      CoordinatorLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LinearLayoutCompat vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new BondCategoryListFragmentBinding((RelativeLayout) rootView, emptyState, rvCategory,
          rvList, snackBarContainer, srl, vLoader);
    }
    // Converts the ID into its resource name so the failure identifies the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
