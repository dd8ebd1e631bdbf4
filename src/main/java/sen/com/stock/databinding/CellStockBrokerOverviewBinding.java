/*
 * Binds the cell_stock_broker_overview layout, a ConstraintLayout holding two Barrier helpers and
 * eight text views: four labels and four values for average price, foreign value, lot and value.
 * inflate expands the layout and passes the root to bind. bind resolves all ten children in field
 * order and throws, naming the first absent id. Callers get typed fields and do not need to look
 * views up again.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockBrokerOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are constraint helpers rather than content, but bind still requires both of them, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView tvAvgP;

  @NonNull
  public final TextView tvForeignValue;

  @NonNull
  public final TextView tvLabelAvgP;

  @NonNull
  public final TextView tvLabelFNValue;

  @NonNull
  public final TextView tvLabelLot;

  @NonNull
  public final TextView tvLabelValue;

  @NonNull
  public final TextView tvTotalLot;

  @NonNull
  public final TextView tvTotalValue;

  private CellStockBrokerOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier6, @NonNull Barrier barrier7, @NonNull TextView tvAvgP,
      @NonNull TextView tvForeignValue, @NonNull TextView tvLabelAvgP,
      @NonNull TextView tvLabelFNValue, @NonNull TextView tvLabelLot,
      @NonNull TextView tvLabelValue, @NonNull TextView tvTotalLot, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.tvAvgP = tvAvgP;
    this.tvForeignValue = tvForeignValue;
    this.tvLabelAvgP = tvLabelAvgP;
    this.tvLabelFNValue = tvLabelFNValue;
    this.tvLabelLot = tvLabelLot;
    this.tvLabelValue = tvLabelValue;
    this.tvTotalLot = tvTotalLot;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockBrokerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockBrokerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned root is the cell and not the
    // parent.
    View root = inflater.inflate(R.layout.cell_stock_broker_overview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockBrokerOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from barrier6 through tvTotalValue. For example, a layout missing tvLabelLot
    // passes six checks, then breaks with id set to R.id.tvLabelLot.
    missingId: {
      id = R.id.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.tvAvgP;
      TextView tvAvgP = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgP == null) {
        break missingId;
      }

      id = R.id.tvForeignValue;
      TextView tvForeignValue = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignValue == null) {
        break missingId;
      }

      id = R.id.tvLabelAvgP;
      TextView tvLabelAvgP = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvgP == null) {
        break missingId;
      }

      id = R.id.tvLabelFNValue;
      TextView tvLabelFNValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFNValue == null) {
        break missingId;
      }

      id = R.id.tvLabelLot;
      TextView tvLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLot == null) {
        break missingId;
      }

      id = R.id.tvLabelValue;
      TextView tvLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLot;
      TextView tvTotalLot = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLot == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Only the root is cast, and a root that is not a ConstraintLayout throws ClassCastException
      // before the binding is created.
      return new CellStockBrokerOverviewBinding((ConstraintLayout) rootView, barrier6, barrier7,
          tvAvgP, tvForeignValue, tvLabelAvgP, tvLabelFNValue, tvLabelLot, tvLabelValue, tvTotalLot,
          tvTotalValue);
    }
    // getResourceName turns the stored numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
