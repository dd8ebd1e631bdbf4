/*
 * Binds the views of the stock_day_trade_intro_bottom_sheet layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and pass the root to bind. bind checks six child ids in
 * order, throws on the first one missing, and otherwise builds an instance holding all six.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.stock.R;

/**
 * Holds final references only and adds no behaviour; tab dots, pager and buttons are wired up by
 * whoever holds this binding.
 */
public final class StockDayTradeIntroBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final ImageFilterView vPeek;

  @NonNull
  public final TabLayout vTabDots;

  /**
   * WrapContentViewPager comes from outside this package; bind only requires that a view of that
   * class carry the viewpager id.
   */
  @NonNull
  public final WrapContentViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private StockDayTradeIntroBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout vButtons, @NonNull ImageFilterView vPeek,
      @NonNull TabLayout vTabDots, @NonNull WrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.vButtons = vButtons;
    this.vPeek = vPeek;
    this.vTabDots = vTabDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDayTradeIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDayTradeIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while attachToRoot false keeps the
    // returned view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.stock_day_trade_intro_bottom_sheet, parent, false);
    // Attaching here rather than in inflate keeps bind working on the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDayTradeIntroBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // If btnNegative and viewpager are both absent, only btnNegative is reported, since lookups
    // stop at the first miss.
    missingId: {
      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vPeek;
      ImageFilterView vPeek = ViewBindings.findChildViewById(rootView, id);
      if (vPeek == null) {
        break missingId;
      }

      id = R.id.vTabDots;
      TabLayout vTabDots = ViewBindings.findChildViewById(rootView, id);
      if (vTabDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new StockDayTradeIntroBottomSheetBinding((LinearLayout) rootView, btnNegative,
          btnPositive, vButtons, vPeek, vTabDots, viewpager);
    }
    // Turns the failed id into a resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
