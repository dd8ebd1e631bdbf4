/*
 * Gives typed access to the views of R.layout.stock_stop_loss_about_fragment, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing tree to bind. Both paths end in the same nine id lookups and the private
 * constructor. The fields cover a button, a TextToggleableSection, six text views and a
 * LinearLayout, all fixed for the life of the binding.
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

/**
 * The constructor is private, so only bind creates instances, and it does so only after every
 * lookup has found its view.
 */
public final class StockStopLossAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFindStock;

  /**
   * The lookup in bind assigns the found view to this custom type. If the layout puts another view
   * class under this id, bind fails with a ClassCastException rather than the missing-view error.
   */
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
   * The arguments are stored as given, with no checks, because bind has already ensured each one
   * is non-null.
   */
  private StockStopLossAboutFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static StockStopLossAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockStopLossAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, and bind
    // receives the view it expects. Attaching, when asked, is done just below with addView.
    View root = inflater.inflate(R.layout.stock_stop_loss_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockStopLossAboutFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. If
    // tvStopLossSubtitleValue3 is absent, the first six lookups pass, the seventh breaks, and the
    // error names tvStopLossSubtitleValue3.
    missingId: {
      id = R.id.btnFindStock;
      MaterialButton btnFindStock = ViewBindings.findChildViewById(rootView, id);
      if (btnFindStock == null) {
        break missingId;
      }

      id = R.id.tvSimulationHeader;
      // findChildViewById looks only below the root and returns null when no descendant has the
      // id, which triggers the break.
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

      // The root is cast to RelativeLayout only here, after all nine lookups succeed.
      return new StockStopLossAboutFragmentBinding((RelativeLayout) rootView, btnFindStock,
          tvSimulationHeader, tvSimulationSubTitle2Value1a, tvSimulationSubTitle2Value2a,
          tvStopLossSubtitleValue1, tvStopLossSubtitleValue2, tvStopLossSubtitleValue3,
          tvStopLossTNC, vSimulationBody);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
