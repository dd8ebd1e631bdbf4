/*
 * Binds the stock_bonus_portfolio_fragment layout, whose root is a LinearLayout, to typed fields
 * for its add button, list, portfolio section and no-data views. Every inflate call ends in bind,
 * which looks up the six children by id and stops at the first one missing. A successful bind
 * always yields an instance with all fields set.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.stock.R;

public final class StockBonusPortfolioFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextToggleableSection sectionPortfolio;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final RelativeLayout vNoData;

  private StockBonusPortfolioFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView rvList,
      @NonNull TextToggleableSection sectionPortfolio, @NonNull TextView tvNoData,
      @NonNull LinearLayout vContent, @NonNull RelativeLayout vNoData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvList = rvList;
    this.sectionPortfolio = sectionPortfolio;
    this.tvNoData = tvNoData;
    this.vContent = vContent;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBonusPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBonusPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below so that
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.stock_bonus_portfolio_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBonusPortfolioFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error after the block can name the view that
    // failed.
    int id;
    missingId: {
      // Checked in order btnAdd, rvList, sectionPortfolio, tvNoData, vContent, vNoData. If rvList
      // and vNoData are both absent, the message names rvList.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sectionPortfolio;
      TextToggleableSection sectionPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (sectionPortfolio == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vNoData;
      RelativeLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new StockBonusPortfolioFragmentBinding((LinearLayout) rootView, btnAdd, rvList,
          sectionPortfolio, tvNoData, vContent, vNoData);
    }
    // Only runs after a break, and turns the failed id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
