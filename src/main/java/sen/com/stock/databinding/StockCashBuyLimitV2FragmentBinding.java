/*
 * Binds the stock_cash_buy_limit_v2_fragment layout, whose LinearLayout root holds an
 * SLTPSectionView and a StockBuyFormSectionView. The inflate methods build the tree and pass it to
 * bind. bind casts the root, looks up the two children in order, and throws with the name of the
 * first missing ID.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionView;
import id.co.brasaren.base.layout.stock.customviews.sltp.SLTPSectionView;

import sen.com.stock.R;

public final class StockCashBuyLimitV2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both; this field
   * and getRoot always give back one view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final SLTPSectionView sltpSectionView;

  @NonNull
  public final StockBuyFormSectionView svBuyForm;

  private StockCashBuyLimitV2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull SLTPSectionView sltpSectionView,
      @NonNull StockBuyFormSectionView svBuyForm) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.sltpSectionView = sltpSectionView;
    this.svBuyForm = svBuyForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCashBuyLimitV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCashBuyLimitV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the layout root. attachToParent then decides
    // whether addView is called, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.stock_cash_buy_limit_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCashBuyLimitV2FragmentBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class fails with
      // ClassCastException before any missing-ID check runs.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.sltpSectionView;
      SLTPSectionView sltpSectionView = ViewBindings.findChildViewById(rootView, id);
      if (sltpSectionView == null) {
        break missingId;
      }

      id = R.id.svBuyForm;
      StockBuyFormSectionView svBuyForm = ViewBindings.findChildViewById(rootView, id);
      if (svBuyForm == null) {
        break missingId;
      }

      return new StockCashBuyLimitV2FragmentBinding((LinearLayout) rootView, parentView,
          sltpSectionView, svBuyForm);
    }
    // Reached only through a break. If both children are missing, id names sltpSectionView, since
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
