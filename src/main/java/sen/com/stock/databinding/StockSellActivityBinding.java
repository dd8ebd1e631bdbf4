/*
 * Binds the stock_sell_activity layout, rooted in a ConstraintLayout, to typed fields: a tab
 * RecyclerView, a FragmentContainerView, a header LinearLayout, two ShimmerFrameLayout views and
 * four plain Views. inflate reads the layout and calls bind. bind looks up the nine child views in
 * a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing ID.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class StockSellActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot under its ConstraintLayout type, and not otherwise reachable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final FragmentContainerView vContent;

  @NonNull
  public final ShimmerFrameLayout vContentLoader;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * view class under this ID.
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

  /**
   * Private, so instances come only from bind, which passes only views it found.
   */
  private StockSellActivityBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSellActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout parameters are not resolved against a parent,
    // and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSellActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would then return the parent; attaching
    // with addView keeps the layout root as the view passed to bind.
    View root = inflater.inflate(R.layout.stock_sell_activity, parent, false);
    // A true flag with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSellActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break carries the failing ID out to the message
    // below.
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

      // The four loader views are checked in numeric order; if only the third were absent, the
      // message would end in vContentLoaderChild3 and vHeader would never be searched.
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

      // The ConstraintLayout cast runs only once all nine lookups succeeded, so a root of another
      // type shows up as a ClassCastException.
      return new StockSellActivityBinding((ConstraintLayout) rootView, rvTabs, vContent,
          vContentLoader, vContentLoaderChild1, vContentLoaderChild2, vContentLoaderChild3,
          vContentLoaderChild4, vHeader, vTabsLoader);
    }
    // Reached only through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
