/*
 * Collects the four child views of the bottom_sheet_stock_pnl_details_realized layout into one
 * immutable object with public typed fields. Inflating goes through the three-argument inflate,
 * which hands its new root to bind; callers holding an existing tree can call bind themselves.
 * Only bind calls the private constructor, and only once every lookup has found its view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

@SuppressWarnings("AllUnused")
public final class BottomSheetStockPnlDetailsRealizedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the received root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private BottomSheetStockPnlDetailsRealizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull TextView tvBody, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockPnlDetailsRealizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockPnlDetailsRealizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the root is added by hand below; the parent, when given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_pnl_details_realized, parent, false);
    // Passing true needs a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockPnlDetailsRealizedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup leaves id set to the view that was missing and jumps past the return; checks
    // go btnPositive, tvBody, tvTitle, vDivider, and the first absent one is reported.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached when all four views were found.
      return new BottomSheetStockPnlDetailsRealizedBinding((ConstraintLayout) rootView, btnPositive,
          tvBody, tvTitle, vDivider);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
