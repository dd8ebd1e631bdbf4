/*
 * Binds the stock_auto_trade_history_fragment layout. Its root is a SwipeRefreshLayout holding a
 * list, an action panel with an image, title, description and button, buy and sell floating
 * buttons, an expandable add button and an included company-info block. inflate builds the tree,
 * and bind finds each child by id in a fixed order, stopping at the first one that is absent. The
 * included block gets its own nested binding, so its children are reached through vCompanyInfo,
 * not directly. Instances hold only final references and are built only through bind.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.brasaren.base.layout.customView.ExpandableFloatingActionButton;
import id.co.brasaren.base.layout.databinding.ViewBrasarenOjkHorizontalBinding;

import sen.com.stock.R;

public final class StockAutoTradeHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ExpandableFloatingActionButton btnAdd;

  @NonNull
  public final FloatingActionButton fabBuy;

  @NonNull
  public final FloatingActionButton fabSell;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView. bind casts the root instead of searching for a child, so refresh
   * state set through srl or through getRoot() is the same state.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final LinearLayout vAction;

  /**
   * Nested binding over the included view. Its own bind checks the children inside that block.
   */
  @NonNull
  public final ViewBrasarenOjkHorizontalBinding vCompanyInfo;

  private StockAutoTradeHistoryFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnAction, @NonNull ExpandableFloatingActionButton btnAdd,
      @NonNull FloatingActionButton fabBuy, @NonNull FloatingActionButton fabSell,
      @NonNull ImageView ivAction, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvActionDesc, @NonNull TextView tvActionTitle, @NonNull LinearLayout vAction,
      @NonNull ViewBrasarenOjkHorizontalBinding vCompanyInfo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAdd = btnAdd;
    this.fabBuy = fabBuy;
    this.fabSell = fabSell;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.srl = srl;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.vAction = vAction;
    this.vCompanyInfo = vCompanyInfo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoTradeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAutoTradeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attaching happens by hand. attachToParent true
    // with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.stock_auto_trade_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAutoTradeHistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order shown, and each sets id first, so the thrown message names the
    // first missing view. For example, with btnAction and btnAdd present but fabBuy absent, fabBuy
    // is reported.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ExpandableFloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fabBuy;
      FloatingActionButton fabBuy = ViewBindings.findChildViewById(rootView, id);
      if (fabBuy == null) {
        break missingId;
      }

      id = R.id.fabSell;
      FloatingActionButton fabSell = ViewBindings.findChildViewById(rootView, id);
      if (fabSell == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // srl is not looked up. The root itself is cast, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, but only after the six earlier views were found.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo;
      // Found as a plain View, because the type of the included layout's root is handled by the
      // nested binding.
      View vCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for children inside the include,
      // before this binding is created.
      ViewBrasarenOjkHorizontalBinding binding_vCompanyInfo = ViewBrasarenOjkHorizontalBinding.bind(vCompanyInfo);

      return new StockAutoTradeHistoryFragmentBinding((SwipeRefreshLayout) rootView, btnAction,
          btnAdd, fabBuy, fabSell, ivAction, rvList, srl, tvActionDesc, tvActionTitle, vAction,
          binding_vCompanyInfo);
    }
    // id still holds the id of the lookup that failed, so the name resolved here is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
