/*
 * Binds the bottom_sheet_stock_chart_education layout to seven typed fields under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by ID in field order, breaks out at the first miss, and throws with that
 * ID's resource name. Only a complete set of lookups reaches the private constructor, so no
 * instance has a null field.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager;

import sen.com.stock.R;

public final class BottomSheetStockChartEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, despite its prefix; it can still take a click listener, since
   * any View accepts one.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final View vDivider;

  /**
   * A TabLayout held under this ID; bind checks only its class and presence, not how it is
   * connected to viewpager.
   */
  @NonNull
  public final TabLayout vTabDots;

  /**
   * Declared as the custom WrapContentViewPager; a view of another class under this ID fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final WrapContentViewPager viewpager;

  private BottomSheetStockChartEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull Button btnNext, @NonNull Button btnPositive,
      @NonNull LinearLayout vButtons, @NonNull View vDivider, @NonNull TabLayout vTabDots,
      @NonNull WrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNext = btnNext;
    this.btnPositive = btnPositive;
    this.vButtons = vButtons;
    this.vDivider = vDivider;
    this.vTabDots = vTabDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockChartEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockChartEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater build the root's layout parameters
    // for that parent. The explicit addView below then attaches it, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_chart_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockChartEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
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

      return new BottomSheetStockChartEducationBinding((ConstraintLayout) rootView, btnNegative,
          btnNext, btnPositive, vButtons, vDivider, vTabDots, viewpager);
    }
    // id holds the first missing ID in lookup order; with btnNext and viewpager both absent, only
    // btnNext is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
