/*
 * Binds the views of the bottom_sheet_coin_chart_education layout to typed fields: a
 * ConstraintLayout root holding a view pager, a tab strip, a button row and three buttons. Both
 * inflate overloads build the view tree and hand it to bind, which resolves each child by id and
 * passes them to the private constructor, so no field is null once an instance exists. bind also
 * accepts a tree inflated elsewhere if its root is a ConstraintLayout and all six ids are present
 * under it.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class BottomSheetCoinChartEducationBinding implements ViewBinding {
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

  private BottomSheetCoinChartEducationBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetCoinChartEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinChartEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_chart_education, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinChartEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each search means a break leaves it naming the failed lookup; if
      // btnNegative is found but btnNext is not, the message names btnNext and the later ids are
      // not searched.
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
      WrapContentViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, else it throws ClassCastException.
      return new BottomSheetCoinChartEducationBinding((ConstraintLayout) rootView, btnNegative,
          btnNext, btnPositive, vButtons, vTabDots, viewpager);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
