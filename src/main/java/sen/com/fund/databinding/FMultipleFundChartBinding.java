/*
 * Binds the f_multiple_fund_chart layout, a NestedScrollView holding a line chart, tabs, shimmer
 * loaders and three parallel comparison slots, each made of a card, image, name text, returns
 * text, buy button and content and empty containers. inflate builds the tree and calls bind, which
 * resolves all 28 child ids in a fixed order and returns a binding only when every one is found.
 * The first id that is not found ends bind with a NullPointerException naming it. The binding
 * holds no state beyond the view references, so switching content and empty views, loaders and
 * chart data is done by callers.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import sen.com.fund.R;

public final class FMultipleFundChartBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so everything below it scrolls vertically as one unit.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The 0, 1 and 2 suffixes on btnBuy, cvCompare, ivCompare, tvCompare, tvReturns, vContentCompare
   * and vEmptyCompare mark three parallel slots. bind requires all three copies of each, so adding
   * or removing a slot in the layout means changing every group together.
   */
  @NonNull
  public final Button btnBuy0;

  @NonNull
  public final Button btnBuy1;

  @NonNull
  public final Button btnBuy2;

  /**
   * LineChart from the MPAndroidChart library. The binding only holds it; axes, data and styling
   * are set elsewhere.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final CardView cvCompare0;

  @NonNull
  public final CardView cvCompare1;

  @NonNull
  public final CardView cvCompare2;

  @NonNull
  public final ImageView ivCompare0;

  @NonNull
  public final ImageView ivCompare1;

  @NonNull
  public final ImageView ivCompare2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCompare0;

  @NonNull
  public final TextView tvCompare1;

  @NonNull
  public final TextView tvCompare2;

  @NonNull
  public final TextView tvReturns0;

  @NonNull
  public final TextView tvReturns1;

  @NonNull
  public final TextView tvReturns2;

  @NonNull
  public final TextView tvSectionPerformance;

  @NonNull
  public final LinearLayout vContentCompare0;

  @NonNull
  public final LinearLayout vContentCompare1;

  @NonNull
  public final LinearLayout vContentCompare2;

  /**
   * Each slot has a vContentCompare and a vEmptyCompare container side by side. Both are always
   * bound, and which one is visible is left to callers.
   */
  @NonNull
  public final LinearLayout vEmptyCompare0;

  @NonNull
  public final LinearLayout vEmptyCompare1;

  @NonNull
  public final LinearLayout vEmptyCompare2;

  @NonNull
  public final LinearLayout vFundInfo;

  /**
   * vLoader and vLoaderTab are separate ShimmerFrameLayouts, so the tab area and the main content
   * can show loading on their own. Starting and stopping the shimmer is not done here.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ShimmerFrameLayout vLoaderTab;

  @NonNull
  public final CardView vTab;

  /**
   * All 28 child views are passed by position. Many share a type, so swapping two same-typed
   * arguments would still compile but bind the wrong view; keep the order matched to the call in
   * bind.
   */
  private FMultipleFundChartBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBuy0,
      @NonNull Button btnBuy1, @NonNull Button btnBuy2, @NonNull LineChart chart,
      @NonNull CardView cvCompare0, @NonNull CardView cvCompare1, @NonNull CardView cvCompare2,
      @NonNull ImageView ivCompare0, @NonNull ImageView ivCompare1, @NonNull ImageView ivCompare2,
      @NonNull TabLayout tabs, @NonNull TextView tvCompare0, @NonNull TextView tvCompare1,
      @NonNull TextView tvCompare2, @NonNull TextView tvReturns0, @NonNull TextView tvReturns1,
      @NonNull TextView tvReturns2, @NonNull TextView tvSectionPerformance,
      @NonNull LinearLayout vContentCompare0, @NonNull LinearLayout vContentCompare1,
      @NonNull LinearLayout vContentCompare2, @NonNull LinearLayout vEmptyCompare0,
      @NonNull LinearLayout vEmptyCompare1, @NonNull LinearLayout vEmptyCompare2,
      @NonNull LinearLayout vFundInfo, @NonNull ShimmerFrameLayout vLoader,
      @NonNull ShimmerFrameLayout vLoaderTab, @NonNull CardView vTab) {
    this.rootView = rootView;
    this.btnBuy0 = btnBuy0;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.chart = chart;
    this.cvCompare0 = cvCompare0;
    this.cvCompare1 = cvCompare1;
    this.cvCompare2 = cvCompare2;
    this.ivCompare0 = ivCompare0;
    this.ivCompare1 = ivCompare1;
    this.ivCompare2 = ivCompare2;
    this.tabs = tabs;
    this.tvCompare0 = tvCompare0;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvReturns0 = tvReturns0;
    this.tvReturns1 = tvReturns1;
    this.tvReturns2 = tvReturns2;
    this.tvSectionPerformance = tvSectionPerformance;
    this.vContentCompare0 = vContentCompare0;
    this.vContentCompare1 = vContentCompare1;
    this.vContentCompare2 = vContentCompare2;
    this.vEmptyCompare0 = vEmptyCompare0;
    this.vEmptyCompare1 = vEmptyCompare1;
    this.vEmptyCompare2 = vEmptyCompare2;
    this.vFundInfo = vFundInfo;
    this.vLoader = vLoader;
    this.vLoaderTab = vLoaderTab;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FMultipleFundChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMultipleFundChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and false makes the inflater return this
    // layout's root. Attaching happens below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.f_multiple_fund_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMultipleFundChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. On the first null result the break leaves the
    // block with id still naming that view, so views after it are never looked up or reported.
    missingId: {
      id = R.id.btnBuy0;
      Button btnBuy0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy0 == null) {
        break missingId;
      }

      id = R.id.btnBuy1;
      Button btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btnBuy2;
      Button btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      // The chart lookup is typed as LineChart, so the view with this id must be that class or a
      // subclass.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cvCompare0;
      CardView cvCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare0 == null) {
        break missingId;
      }

      id = R.id.cvCompare1;
      CardView cvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare1 == null) {
        break missingId;
      }

      id = R.id.cvCompare2;
      CardView cvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare2 == null) {
        break missingId;
      }

      id = R.id.ivCompare0;
      ImageView ivCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare0 == null) {
        break missingId;
      }

      id = R.id.ivCompare1;
      ImageView ivCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare1 == null) {
        break missingId;
      }

      id = R.id.ivCompare2;
      ImageView ivCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare2 == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; tabs are not created or selected
      // here.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCompare0;
      TextView tvCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare0 == null) {
        break missingId;
      }

      id = R.id.tvCompare1;
      TextView tvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare1 == null) {
        break missingId;
      }

      id = R.id.tvCompare2;
      TextView tvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare2 == null) {
        break missingId;
      }

      id = R.id.tvReturns0;
      TextView tvReturns0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns0 == null) {
        break missingId;
      }

      id = R.id.tvReturns1;
      TextView tvReturns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns1 == null) {
        break missingId;
      }

      id = R.id.tvReturns2;
      TextView tvReturns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns2 == null) {
        break missingId;
      }

      id = R.id.tvSectionPerformance;
      TextView tvSectionPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPerformance == null) {
        break missingId;
      }

      id = R.id.vContentCompare0;
      LinearLayout vContentCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare0 == null) {
        break missingId;
      }

      id = R.id.vContentCompare1;
      LinearLayout vContentCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare1 == null) {
        break missingId;
      }

      id = R.id.vContentCompare2;
      LinearLayout vContentCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare2 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare0;
      LinearLayout vEmptyCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare0 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare1;
      LinearLayout vEmptyCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare1 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare2;
      LinearLayout vEmptyCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare2 == null) {
        break missingId;
      }

      id = R.id.vFundInfo;
      LinearLayout vFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFundInfo == null) {
        break missingId;
      }

      // The loader lookups come after all the slot views, so a layout missing both a slot view and
      // a loader reports only the slot view.
      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vLoaderTab;
      ShimmerFrameLayout vLoaderTab = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderTab == null) {
        break missingId;
      }

      // vTab is the last lookup. If only vTab is absent, id still holds R.id.vTab at the throw
      // below.
      id = R.id.vTab;
      CardView vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed, so every @NonNull field holds a real view. The
      // cast requires the layout's top view to be a NestedScrollView.
      return new FMultipleFundChartBinding((NestedScrollView) rootView, btnBuy0, btnBuy1, btnBuy2,
          chart, cvCompare0, cvCompare1, cvCompare2, ivCompare0, ivCompare1, ivCompare2, tabs,
          tvCompare0, tvCompare1, tvCompare2, tvReturns0, tvReturns1, tvReturns2,
          tvSectionPerformance, vContentCompare0, vContentCompare1, vContentCompare2, vEmptyCompare0,
          vEmptyCompare1, vEmptyCompare2, vFundInfo, vLoader, vLoaderTab, vTab);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
