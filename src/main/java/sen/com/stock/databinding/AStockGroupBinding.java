/*
 * Gives typed access to the twelve required views of the a_stock_group layout: a search field with
 * search, filter and sort icons, a header and button row, a top gainer banner, a list inside a
 * swipe refresh layout and nested scroll view, a load-more text and a scroll-up button. The two
 * inflate overloads end in bind, which looks each view up under the root and only then builds the
 * binding, so callers never see a partly filled instance. A missing view raises
 * NullPointerException that names it, and getRoot returns the RelativeLayout root.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.brasaren.base.layout.stock.banners.DTTopGainerBanner;

import sen.com.stock.R;

public final class AStockGroupBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabUp;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout vButtons;

  /**
   * Typed as the library's own banner class; the lookup in bind gives back whatever view has this
   * id, and a view of another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final DTTopGainerBanner vDtTopGainerBanner;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final TextView vLoadMore;

  private AStockGroupBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabUp, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSort, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout vButtons,
      @NonNull DTTopGainerBanner vDtTopGainerBanner, @NonNull LinearLayout vHeader,
      @NonNull TextView vLoadMore) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabUp = fabUp;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.nsv = nsv;
    this.rvList = rvList;
    this.srl = srl;
    this.vButtons = vButtons;
    this.vDtTopGainerBanner = vDtTopGainerBanner;
    this.vHeader = vHeader;
    this.vLoadMore = vLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root carries no parent layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by addView below, so a non-null
    // parent still supplies layout params when attachToParent is false; passing true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.a_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as one shared failure exit: id is updated before every lookup, so
    // when a view is missing the break leaves id naming that view, and lookups are in field order,
    // so etSearch is reported before any later absent view.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabUp;
      FloatingActionButton fabUp = ViewBindings.findChildViewById(rootView, id);
      if (fabUp == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.nsv;
      // Each lookup searches beneath rootView only, so a view with this id must be a descendant of
      // the root, not the root itself.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vDtTopGainerBanner;
      DTTopGainerBanner vDtTopGainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (vDtTopGainerBanner == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vLoadMore;
      TextView vLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (vLoadMore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root cast is unchecked
      // and throws ClassCastException if the layout root is another type.
      return new AStockGroupBinding((RelativeLayout) rootView, etSearch, fabUp, ivFilter, ivSearch,
          ivSort, nsv, rvList, srl, vButtons, vDtTopGainerBanner, vHeader, vLoadMore);
    }
    // Turns the failing integer id into its package:type/entry name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
