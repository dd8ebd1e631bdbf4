/*
 * Gives typed access to the stock_trading_buy_fragment layout. Its LinearLayout root contains a
 * RecyclerView, a FragmentContainerView, two ShimmerFrameLayouts, the LinearLayout vHeader and
 * four children typed as plain View. Both inflate overloads end in bind, which looks up every id
 * in field order and hands the results to the private constructor. Because bind throws on the
 * first id it cannot find, a returned binding has no null fields.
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

public final class StockTradingBuyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on rvTabs, so the caller has to attach
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final FragmentContainerView vContent;

  /**
   * vContentLoader and vTabsLoader are separate ShimmerFrameLayouts, so each shimmer effect can be
   * started or stopped independently.
   */
  @NonNull
  public final ShimmerFrameLayout vContentLoader;

  /**
   * The four vContentLoaderChild fields are typed as plain View, so any element class in the
   * layout binds without a cast failure, but callers get only View methods.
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

  private StockTradingBuyFragmentBinding(@NonNull LinearLayout rootView,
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
  public static StockTradingBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradingBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_trading_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingBuyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the error path can name the failing view. For example,
    // if vContentLoaderChild3 is absent, id still equals R.id.vContentLoaderChild3 at the break,
    // and the message names it.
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

      // The four adjacent View arguments would still compile if swapped, so their order has to
      // follow the constructor's parameter list exactly.
      return new StockTradingBuyFragmentBinding((LinearLayout) rootView, rvTabs, vContent,
          vContentLoader, vContentLoaderChild1, vContentLoaderChild2, vContentLoaderChild3,
          vContentLoaderChild4, vHeader, vTabsLoader);
    }
    // The numeric id is resolved to its package:type/entry name for the message, and the failure
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
