/*
 * Binds the views of the coin trade education bottom sheet to typed fields. inflate builds the
 * view tree from the bottom_sheet_coin_trade_education layout and passes it to bind, which looks
 * up six child views by id and throws as soon as one is absent. Callers that already hold an
 * inflated root call bind directly. The resulting object only holds references and never inflates
 * again.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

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
import id.co.brasaren.coin.feature.transaction.R;

public final class BottomSheetCoinTradeEducationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
   * element must be of that type, or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final TabLayout vTabDots;

  @NonNull
  public final WrapContentViewPager viewpager;

  private BottomSheetCoinTradeEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull Button btnNext, @NonNull Button btnPositive,
      @NonNull LinearLayout vButtons, @NonNull TabLayout vTabDots,
      @NonNull WrapContentViewPager viewpager) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNext = btnNext;
    this.btnPositive = btnPositive;
    this.vButtons = vButtons;
    this.vTabDots = vTabDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoinTradeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinTradeEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the inflated root, not the parent, is returned. The root is then added by hand.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_trade_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinTradeEducationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. If
    // btnNext is absent the search stops there, later views are not checked, and the message ends
    // with the resource name of btnNext, in the form package:id/btnNext.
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

      id = R.id.vTabDots;
      TabLayout vTabDots = ViewBindings.findChildViewById(rootView, id);
      if (vTabDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so the cast to WrapContentViewPager happens at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of breaking out.
      WrapContentViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new BottomSheetCoinTradeEducationBinding((ConstraintLayout) rootView, btnNegative,
          btnNext, btnPositive, vButtons, vTabDots, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
