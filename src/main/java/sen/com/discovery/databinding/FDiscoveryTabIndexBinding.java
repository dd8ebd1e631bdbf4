/*
 * Wraps the f_discovery_tab_index layout, whose root is a SwipeRefreshLayout, in an object that
 * exposes a see-all button and five FrameLayout containers (chart, global group, global market
 * list, market index, running trade). It also exposes a NestedScrollView, a title TextView and
 * three RelativeLayouts. inflate builds the tree and delegates to bind, which finds eleven
 * children by ID and takes the twelfth public field, srl, from the root itself. Because srl and
 * getRoot() return the same object, either reference reaches the same SwipeRefreshLayout.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FDiscoveryTabIndexBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnSeeAll;

  @NonNull
  public final RelativeLayout clickInterceptorGraph;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final FrameLayout flGlobalGroup;

  @NonNull
  public final FrameLayout flGlobalMarketList;

  @NonNull
  public final FrameLayout flMarketIndex;

  @NonNull
  public final FrameLayout flRunningTrade;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Not found by ID: bind fills it with the root cast to SwipeRefreshLayout, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vClickParent;

  @NonNull
  public final RelativeLayout vRunningTradeTitle;

  /**
   * Five FrameLayouts and three RelativeLayouts sit among these parameters. bind must pass them in
   * this exact order, because swapping same-typed arguments would still compile and mislabel
   * fields.
   */
  private FDiscoveryTabIndexBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnSeeAll,
      @NonNull RelativeLayout clickInterceptorGraph, @NonNull FrameLayout flChart,
      @NonNull FrameLayout flGlobalGroup, @NonNull FrameLayout flGlobalMarketList,
      @NonNull FrameLayout flMarketIndex, @NonNull FrameLayout flRunningTrade,
      @NonNull NestedScrollView nsv, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vClickParent, @NonNull RelativeLayout vRunningTradeTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.clickInterceptorGraph = clickInterceptorGraph;
    this.flChart = flChart;
    this.flGlobalGroup = flGlobalGroup;
    this.flGlobalMarketList = flGlobalMarketList;
    this.flMarketIndex = flMarketIndex;
    this.flRunningTrade = flRunningTrade;
    this.nsv = nsv;
    this.srl = srl;
    this.tvTitle = tvTitle;
    this.vClickParent = vClickParent;
    this.vRunningTradeTitle = vRunningTradeTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscoveryTabIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDiscoveryTabIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false yields parent-derived LayoutParams without adding
    // the view; attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.f_discovery_tab_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDiscoveryTabIndexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnSeeAll;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.clickInterceptorGraph;
      RelativeLayout clickInterceptorGraph = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptorGraph == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.flGlobalGroup;
      FrameLayout flGlobalGroup = ViewBindings.findChildViewById(rootView, id);
      if (flGlobalGroup == null) {
        break missingId;
      }

      id = R.id.flGlobalMarketList;
      FrameLayout flGlobalMarketList = ViewBindings.findChildViewById(rootView, id);
      if (flGlobalMarketList == null) {
        break missingId;
      }

      id = R.id.flMarketIndex;
      FrameLayout flMarketIndex = ViewBindings.findChildViewById(rootView, id);
      if (flMarketIndex == null) {
        break missingId;
      }

      id = R.id.flRunningTrade;
      FrameLayout flRunningTrade = ViewBindings.findChildViewById(rootView, id);
      if (flRunningTrade == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root is itself the SwipeRefreshLayout, so it is cast directly instead of being
      // searched for among its children. id is not updated at this step, so the error path never
      // names srl. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickParent;
      RelativeLayout vClickParent = ViewBindings.findChildViewById(rootView, id);
      if (vClickParent == null) {
        break missingId;
      }

      id = R.id.vRunningTradeTitle;
      RelativeLayout vRunningTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRunningTradeTitle == null) {
        break missingId;
      }

      // The same root object is stored twice: once as the private rootView and once as the public
      // srl.
      return new FDiscoveryTabIndexBinding((SwipeRefreshLayout) rootView, btnSeeAll,
          clickInterceptorGraph, flChart, flGlobalGroup, flGlobalMarketList, flMarketIndex,
          flRunningTrade, nsv, srl, tvTitle, vClickParent, vRunningTradeTitle);
    }
    // Example: if nsv is present but tvTitle is missing, id was set to R.id.tvTitle just before
    // that lookup, so the break leaves it there and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
