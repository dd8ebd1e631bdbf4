/*
 * Binds the stock_trading_sell_fragment layout to nine typed child views under a LinearLayout
 * root: a tab list, a fragment container, two shimmer loaders, four plain loader child views and a
 * header. bind resolves every child in a fixed order. It either returns a fully populated holder
 * or throws on the first absent ID. The inflate overloads only produce the root view and delegate
 * to bind. All fields are final, so a holder stays tied to the one view tree it was built from.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockTradingSellFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final FragmentContainerView vContent;

  @NonNull
  public final ShimmerFrameLayout vContentLoader;

  /**
   * The four loader children are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View vContentLoaderChild1;

  @NonNull
  public final View vContentLoaderChild2;

  @NonNull
  public final View vContentLoaderChild3;

  @NonNull
  public final View vContentLoaderChild4;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final ShimmerFrameLayout vTabsLoader;

  private StockTradingSellFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTabs, @NonNull FragmentContainerView vContent,
      @NonNull ShimmerFrameLayout vContentLoader, @NonNull View vContentLoaderChild1,
      @NonNull View vContentLoaderChild2, @NonNull View vContentLoaderChild3,
      @NonNull View vContentLoaderChild4, @NonNull LinearLayout vHeader,
      @NonNull ShimmerFrameLayout vTabsLoader) {
    this.rootView = rootView;
    this.rvTabs = rvTabs;
    this.vContent = vContent;
    this.vContentLoader = vContentLoader;
    this.vContentLoaderChild1 = vContentLoaderChild1;
    this.vContentLoaderChild2 = vContentLoaderChild2;
    this.vContentLoaderChild3 = vContentLoaderChild3;
    this.vContentLoaderChild4 = vContentLoaderChild4;
    this.vHeader = vHeader;
    this.vTabsLoader = vTabsLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTradingSellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradingSellFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters. Attachment happens after inflation, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.stock_trading_sell_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingSellFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: rvTabs, vContent, vContentLoader, the four loader children,
    // vHeader, then vTabsLoader. If both vContent and vHeader were absent, the break after
    // vContent leaves id at R.id.vContent, so only that one is reported.
    missingId: {
      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.vContent;
      FragmentContainerView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vContentLoader;
      ShimmerFrameLayout vContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (vContentLoader == null) {
        break missingId;
      }

      id = R.id.vContentLoaderChild1;
      View vContentLoaderChild1 = ViewBindings.findChildViewById(rootView, id);
      if (vContentLoaderChild1 == null) {
        break missingId;
      }

      id = R.id.vContentLoaderChild2;
      View vContentLoaderChild2 = ViewBindings.findChildViewById(rootView, id);
      if (vContentLoaderChild2 == null) {
        break missingId;
      }

      id = R.id.vContentLoaderChild3;
      View vContentLoaderChild3 = ViewBindings.findChildViewById(rootView, id);
      if (vContentLoaderChild3 == null) {
        break missingId;
      }

      id = R.id.vContentLoaderChild4;
      View vContentLoaderChild4 = ViewBindings.findChildViewById(rootView, id);
      if (vContentLoaderChild4 == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vTabsLoader;
      ShimmerFrameLayout vTabsLoader = ViewBindings.findChildViewById(rootView, id);
      if (vTabsLoader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws ClassCastException here even when every child was found.
      return new StockTradingSellFragmentBinding((LinearLayout) rootView, rvTabs, vContent,
          vContentLoader, vContentLoaderChild1, vContentLoaderChild2, vContentLoaderChild3,
          vContentLoaderChild4, vHeader, vTabsLoader);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
