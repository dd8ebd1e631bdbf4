/*
 * Binds the group_categories_theme_fund_actvity layout, a ConstraintLayout root with six required
 * children, to typed fields. The children are a category card and list, the main list with its
 * shimmer loader, an EmptyState container and a SwipeRefreshLayout. Both inflate overloads pass
 * the new tree to bind. bind looks the children up one at a time and throws at the first missing
 * one, so a returned binding has every field filled.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;

import sen.com.discovery.R;

public final class GroupCategoriesThemeFundActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final EmptyState negativeStateContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout rvListLoader;

  @NonNull
  public final SwipeRefreshLayout srl;

  private GroupCategoriesThemeFundActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategory, @NonNull EmptyState negativeStateContainer,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvList,
      @NonNull ShimmerFrameLayout rvListLoader, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.negativeStateContainer = negativeStateContainer;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.rvListLoader = rvListLoader;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCategoriesThemeFundActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCategoriesThemeFundActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's LayoutParams
    // without adding it. The addView below attaches it only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_categories_theme_fund_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCategoriesThemeFundActvityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: card, empty state, category list, main list, loader, refresh
    // layout. id holds the one being tried, so if rvList and srl were both missing, the message
    // names only rvList, the first one reached.
    missingId: {
      id = R.id.cardCategory;
      CardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.negativeStateContainer;
      EmptyState negativeStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (negativeStateContainer == null) {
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

      id = R.id.rvListLoader;
      ShimmerFrameLayout rvListLoader = ViewBindings.findChildViewById(rootView, id);
      if (rvListLoader == null) {
        break missingId;
      }

      // srl is searched among the root's descendants like every other field, so only its presence
      // is checked, not whether it is a direct child of the root.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six lookups succeed.
      return new GroupCategoriesThemeFundActvityBinding((ConstraintLayout) rootView, cardCategory,
          negativeStateContainer, rvCategory, rvList, rvListLoader, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
