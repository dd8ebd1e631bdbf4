/*
 * Binds the cell_pnl_monthly_details_item layout, which has a LinearLayout root. The layout
 * contains a monthly summary row (period, realized label and value, arrow) and a daily section
 * with a RecyclerView, an empty-state image and texts, an error box and a divider. inflate creates
 * the view tree and bind resolves all twelve children in a fixed order. Every child must be
 * present, or construction fails with the resource name of the first missing id. The binding only
 * holds references, so showing or hiding the daily, empty and error views is left to whoever uses
 * it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.InformationBox;

import sen.com.stock.R;

public final class CellPnlMonthlyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because bind only needs the divider's id, not a particular widget class.
   */
  @NonNull
  public final View dividerDailyDetails;

  @NonNull
  public final ImageView pnlArrow;

  /**
   * Holds the RecyclerView that the daily list is shown in; setting its adapter and layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView pnlDailyDetails;

  @NonNull
  public final TextView pnlDailyDetailsEmptyDesc;

  @NonNull
  public final ImageView pnlDailyDetailsEmptyImage;

  @NonNull
  public final TextView pnlDailyDetailsEmptyTitle;

  /**
   * Its declared type is the InformationBox class imported from the base layout package, so the
   * view with this id in the layout must be that class.
   */
  @NonNull
  public final InformationBox pnlDailyError;

  @NonNull
  public final LinearLayout pnlDailyView;

  @NonNull
  public final ConstraintLayout pnlMonthlyView;

  @NonNull
  public final TextView pnlPeriod;

  @NonNull
  public final TextView pnlRealizedValue;

  @NonNull
  public final TextView tvRealizedLabel;

  private CellPnlMonthlyDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerDailyDetails, @NonNull ImageView pnlArrow,
      @NonNull RecyclerView pnlDailyDetails, @NonNull TextView pnlDailyDetailsEmptyDesc,
      @NonNull ImageView pnlDailyDetailsEmptyImage, @NonNull TextView pnlDailyDetailsEmptyTitle,
      @NonNull InformationBox pnlDailyError, @NonNull LinearLayout pnlDailyView,
      @NonNull ConstraintLayout pnlMonthlyView, @NonNull TextView pnlPeriod,
      @NonNull TextView pnlRealizedValue, @NonNull TextView tvRealizedLabel) {
    this.rootView = rootView;
    this.dividerDailyDetails = dividerDailyDetails;
    this.pnlArrow = pnlArrow;
    this.pnlDailyDetails = pnlDailyDetails;
    this.pnlDailyDetailsEmptyDesc = pnlDailyDetailsEmptyDesc;
    this.pnlDailyDetailsEmptyImage = pnlDailyDetailsEmptyImage;
    this.pnlDailyDetailsEmptyTitle = pnlDailyDetailsEmptyTitle;
    this.pnlDailyError = pnlDailyError;
    this.pnlDailyView = pnlDailyView;
    this.pnlMonthlyView = pnlMonthlyView;
    this.pnlPeriod = pnlPeriod;
    this.pnlRealizedValue = pnlRealizedValue;
    this.tvRealizedLabel = tvRealizedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is deferred so that the returned
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.cell_pnl_monthly_details_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPnlMonthlyDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search below the root, following field order from dividerDailyDetails to
    // tvRealizedLabel. For example, if only pnlDailyError is absent, the first six lookups succeed
    // and id still holds R.id.pnlDailyError when the block is left.
    missingId: {
      id = R.id.dividerDailyDetails;
      View dividerDailyDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerDailyDetails == null) {
        break missingId;
      }

      id = R.id.pnlArrow;
      ImageView pnlArrow = ViewBindings.findChildViewById(rootView, id);
      if (pnlArrow == null) {
        break missingId;
      }

      id = R.id.pnlDailyDetails;
      RecyclerView pnlDailyDetails = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyDetails == null) {
        break missingId;
      }

      id = R.id.pnlDailyDetailsEmptyDesc;
      TextView pnlDailyDetailsEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyDetailsEmptyDesc == null) {
        break missingId;
      }

      id = R.id.pnlDailyDetailsEmptyImage;
      ImageView pnlDailyDetailsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyDetailsEmptyImage == null) {
        break missingId;
      }

      id = R.id.pnlDailyDetailsEmptyTitle;
      TextView pnlDailyDetailsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyDetailsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.pnlDailyError;
      InformationBox pnlDailyError = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyError == null) {
        break missingId;
      }

      id = R.id.pnlDailyView;
      LinearLayout pnlDailyView = ViewBindings.findChildViewById(rootView, id);
      if (pnlDailyView == null) {
        break missingId;
      }

      id = R.id.pnlMonthlyView;
      ConstraintLayout pnlMonthlyView = ViewBindings.findChildViewById(rootView, id);
      if (pnlMonthlyView == null) {
        break missingId;
      }

      id = R.id.pnlPeriod;
      TextView pnlPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pnlPeriod == null) {
        break missingId;
      }

      id = R.id.pnlRealizedValue;
      TextView pnlRealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (pnlRealizedValue == null) {
        break missingId;
      }

      id = R.id.tvRealizedLabel;
      TextView tvRealizedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedLabel == null) {
        break missingId;
      }

      // Only the root is cast here; each child was already given its declared type by the generic
      // return type of findChildViewById.
      return new CellPnlMonthlyDetailsItemBinding((LinearLayout) rootView, dividerDailyDetails,
          pnlArrow, pnlDailyDetails, pnlDailyDetailsEmptyDesc, pnlDailyDetailsEmptyImage,
          pnlDailyDetailsEmptyTitle, pnlDailyError, pnlDailyView, pnlMonthlyView, pnlPeriod,
          pnlRealizedValue, tvRealizedLabel);
    }
    // The numeric id is converted back to its resource name so that the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
