/*
 * Wraps the views of the stock_take_profit_about_fragment layout in one object, so callers reach
 * each required child through a typed final field instead of looking it up themselves. Callers
 * either use one of the inflate overloads, which both end in bind, or pass an already inflated
 * view to bind directly. bind looks up every child id in a fixed order and builds the instance
 * only when all of them are found. Otherwise it throws, naming the first id that was missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.stock.R;

public final class StockTakeProfitAboutFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout as given to bind, cast to RelativeLayout; bind throws
   * ClassCastException if the layout's root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFindStock;

  @NonNull
  public final TextToggleableSection tvSimulationHeader;

  @NonNull
  public final TextView tvSimulationSubTitle2Value1a;

  @NonNull
  public final TextView tvSimulationSubTitle2Value2a;

  @NonNull
  public final TextView tvStopLossSubtitleValue1;

  @NonNull
  public final TextView tvStopLossSubtitleValue2;

  @NonNull
  public final TextView tvStopLossSubtitleValue3;

  @NonNull
  public final TextView tvStopLossTNC;

  @NonNull
  public final LinearLayout vSimulationBody;

  /**
   * Private, so every instance comes from bind after it has rejected any null view; that check is
   * what lets each field be marked NonNull.
   */
  private StockTakeProfitAboutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFindStock, @NonNull TextToggleableSection tvSimulationHeader,
      @NonNull TextView tvSimulationSubTitle2Value1a, @NonNull TextView tvSimulationSubTitle2Value2a,
      @NonNull TextView tvStopLossSubtitleValue1, @NonNull TextView tvStopLossSubtitleValue2,
      @NonNull TextView tvStopLossSubtitleValue3, @NonNull TextView tvStopLossTNC,
      @NonNull LinearLayout vSimulationBody) {
    this.rootView = rootView;
    this.btnFindStock = btnFindStock;
    this.tvSimulationHeader = tvSimulationHeader;
    this.tvSimulationSubTitle2Value1a = tvSimulationSubTitle2Value1a;
    this.tvSimulationSubTitle2Value2a = tvSimulationSubTitle2Value2a;
    this.tvStopLossSubtitleValue1 = tvStopLossSubtitleValue1;
    this.tvStopLossSubtitleValue2 = tvStopLossSubtitleValue2;
    this.tvStopLossSubtitleValue3 = tvStopLossSubtitleValue3;
    this.tvStopLossTNC = tvStopLossTNC;
    this.vSimulationBody = vSimulationBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTakeProfitAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTakeProfitAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent;
    // a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.stock_take_profit_about_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTakeProfitAboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block to the throw below, so the
    // return inside it runs only when every view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // with btnFindStock present but tvSimulationHeader absent, the error names
      // tvSimulationHeader.
      id = R.id.btnFindStock;
      MaterialButton btnFindStock = ViewBindings.findChildViewById(rootView, id);
      if (btnFindStock == null) {
        break missingId;
      }

      id = R.id.tvSimulationHeader;
      TextToggleableSection tvSimulationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationHeader == null) {
        break missingId;
      }

      id = R.id.tvSimulationSubTitle2Value1a;
      TextView tvSimulationSubTitle2Value1a = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationSubTitle2Value1a == null) {
        break missingId;
      }

      id = R.id.tvSimulationSubTitle2Value2a;
      TextView tvSimulationSubTitle2Value2a = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationSubTitle2Value2a == null) {
        break missingId;
      }

      id = R.id.tvStopLossSubtitleValue1;
      TextView tvStopLossSubtitleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossSubtitleValue1 == null) {
        break missingId;
      }

      id = R.id.tvStopLossSubtitleValue2;
      TextView tvStopLossSubtitleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossSubtitleValue2 == null) {
        break missingId;
      }

      id = R.id.tvStopLossSubtitleValue3;
      TextView tvStopLossSubtitleValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossSubtitleValue3 == null) {
        break missingId;
      }

      id = R.id.tvStopLossTNC;
      TextView tvStopLossTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTNC == null) {
        break missingId;
      }

      id = R.id.vSimulationBody;
      LinearLayout vSimulationBody = ViewBindings.findChildViewById(rootView, id);
      if (vSimulationBody == null) {
        break missingId;
      }

      return new StockTakeProfitAboutFragmentBinding((RelativeLayout) rootView, btnFindStock,
          tvSimulationHeader, tvSimulationSubTitle2Value1a, tvSimulationSubTitle2Value2a,
          tvStopLossSubtitleValue1, tvStopLossSubtitleValue2, tvStopLossSubtitleValue3,
          tvStopLossTNC, vSimulationBody);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvStopLossTNC" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
