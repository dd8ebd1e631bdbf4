/*
 * Holds references to the views of one withdrawal-allocation row: an editable amount field, six
 * text views, and two inner LinearLayouts, vHeader and vContent. inflate inflates the row layout
 * and hands the root to bind. bind resolves all nine children in a fixed order and then casts the
 * root to LinearLayout. A missing child raises a NullPointerException carrying that child's
 * resource name. Unlike the row and cell bindings above, this class keeps the root only in the
 * private field, and callers reach it through getRoot.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellWithdrawAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etAmount is the only EditText here, so it is the one child typed for text entry. The other
   * text fields are plain TextViews.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAfterWithdraw;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundType;

  @NonNull
  public final TextView tvMinBalance;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUnit;

  /**
   * vContent and vHeader are found by lookup as inner layouts, so neither is the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vHeader;

  private CellWithdrawAllocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView tvAfterWithdraw, @NonNull TextView tvFundName, @NonNull TextView tvFundType,
      @NonNull TextView tvMinBalance, @NonNull TextView tvTotalAmount, @NonNull TextView tvUnit,
      @NonNull LinearLayout vContent, @NonNull LinearLayout vHeader) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.tvAfterWithdraw = tvAfterWithdraw;
    this.tvFundName = tvFundName;
    this.tvFundType = tvFundType;
    this.tvMinBalance = tvMinBalance;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnit = tvUnit;
    this.vContent = vContent;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWithdrawAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWithdrawAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and any attaching is done afterwards.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cell_withdraw_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWithdrawAllocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, from etAmount to vHeader. For example, if the first
    // eight resolve and vHeader does not, id holds R.id.vHeader and the message names vHeader.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvAfterWithdraw;
      TextView tvAfterWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterWithdraw == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvFundType;
      TextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tvMinBalance;
      TextView tvMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all nine lookups succeed. A root of the wrong
      // type therefore shows up as ClassCastException only when every child exists.
      return new CellWithdrawAllocationBinding((LinearLayout) rootView, etAmount, tvAfterWithdraw,
          tvFundName, tvFundType, tvMinBalance, tvTotalAmount, tvUnit, vContent, vHeader);
    }
    // The failing id is turned back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
