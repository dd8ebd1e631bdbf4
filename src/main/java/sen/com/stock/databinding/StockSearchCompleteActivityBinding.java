/*
 * Binds the views of the stock_search_complete_activity layout to typed fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads read the layout and hand its
 * root to bind. bind looks up eleven child views by ID. It either stops with a
 * NullPointerException naming the first one absent, or builds an instance through the private
 * constructor. The root must be a LinearLayout, because bind casts it when building the result.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.stock.R;

public final class StockSearchCompleteActivityBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it under its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor, and bind only reaches the constructor
   * after each lookup succeeded, so none of these fields is null.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FrameLayout flDefaultSearch;

  @NonNull
  public final FrameLayout flRecentSearch;

  @NonNull
  public final FrameLayout flStockCategoryGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvSectionResults;

  @NonNull
  public final View vLoadMore;

  @NonNull
  public final LinearLayout vNoData;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments without
   * checking them.
   */
  private StockSearchCompleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull FrameLayout flDefaultSearch,
      @NonNull FrameLayout flRecentSearch, @NonNull FrameLayout flStockCategoryGroup,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvResults,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvSectionResults,
      @NonNull View vLoadMore, @NonNull LinearLayout vNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flDefaultSearch = flDefaultSearch;
    this.flRecentSearch = flRecentSearch;
    this.flStockCategoryGroup = flStockCategoryGroup;
    this.ivBack = ivBack;
    this.nsv = nsv;
    this.rvResults = rvResults;
    this.tilSearch = tilSearch;
    this.tvSectionResults = tvSectionResults;
    this.vLoadMore = vLoadMore;
    this.vNoData = vNoData;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
   * against and the returned view is unattached.
   */
  @NonNull
  public static StockSearchCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSearchCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent; attaching
    // with addView below keeps the layout's own root as the view passed to bind, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.stock_search_complete_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSearchCompleteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the throw
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order; if both flRecentSearch and nsv were absent, the message
      // would name flRecentSearch, because the search ends at the first failure.
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flDefaultSearch;
      FrameLayout flDefaultSearch = ViewBindings.findChildViewById(rootView, id);
      if (flDefaultSearch == null) {
        break missingId;
      }

      id = R.id.flRecentSearch;
      FrameLayout flRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearch == null) {
        break missingId;
      }

      id = R.id.flStockCategoryGroup;
      FrameLayout flStockCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (flStockCategoryGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvSectionResults;
      TextView tvSectionResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionResults == null) {
        break missingId;
      }

      id = R.id.vLoadMore;
      View vLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (vLoadMore == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a root of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new StockSearchCompleteActivityBinding((LinearLayout) rootView, etSearch,
          flDefaultSearch, flRecentSearch, flStockCategoryGroup, ivBack, nsv, rvResults, tilSearch,
          tvSectionResults, vLoadMore, vNoData);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
