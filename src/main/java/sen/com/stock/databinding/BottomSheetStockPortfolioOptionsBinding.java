/*
 * Wraps the eight child views of the bottom_sheet_stock_portfolio_options layout in a single
 * object with public typed fields, built once and never changed. The two inflate overloads create
 * the view tree and pass its root to bind, which can also be called on a tree inflated elsewhere.
 * bind checks the views one by one and either returns a complete binding through the private
 * constructor or throws naming the first view it could not find.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

@SuppressWarnings("AllUnused")
public final class BottomSheetStockPortfolioOptionsBinding implements ViewBinding {
  /**
   * Given back by getRoot; bind casts the root it receives to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomSheetClose;

  @NonNull
  public final TextView tvBottomSheetInvest;

  @NonNull
  public final TextView tvBottomSheetMargin;

  @NonNull
  public final TextView tvBottomSheetOdt;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * These three are LinearLayout containers, unlike the TextViews above; a view with the same id
   * but another type would fail at the assignment in bind with ClassCastException, not at the null
   * check.
   */
  @NonNull
  public final LinearLayout vBottomSheetMargin;

  @NonNull
  public final LinearLayout vBottomSheetOdt;

  @NonNull
  public final LinearLayout vBottomSheetRegular;

  /**
   * Private so that only bind, after checking every view, can create a binding.
   */
  private BottomSheetStockPortfolioOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottomSheetClose, @NonNull TextView tvBottomSheetInvest,
      @NonNull TextView tvBottomSheetMargin, @NonNull TextView tvBottomSheetOdt,
      @NonNull TextView tvBottomSheetTitle, @NonNull LinearLayout vBottomSheetMargin,
      @NonNull LinearLayout vBottomSheetOdt, @NonNull LinearLayout vBottomSheetRegular) {
    this.rootView = rootView;
    this.ivBottomSheetClose = ivBottomSheetClose;
    this.tvBottomSheetInvest = tvBottomSheetInvest;
    this.tvBottomSheetMargin = tvBottomSheetMargin;
    this.tvBottomSheetOdt = tvBottomSheetOdt;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.vBottomSheetMargin = vBottomSheetMargin;
    this.vBottomSheetOdt = vBottomSheetOdt;
    this.vBottomSheetRegular = vBottomSheetRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockPortfolioOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a root that is not attached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockPortfolioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent, if supplied, only shapes the root's layout params,
    // and adding it is done in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_portfolio_options, parent, false);
    // True here requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockPortfolioOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run in field order from ivBottomSheetClose to vBottomSheetRegular and stop at the
    // first miss, so with several views absent only the earliest is named.
    missingId: {
      id = R.id.ivBottomSheetClose;
      AppCompatImageView ivBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetInvest;
      TextView tvBottomSheetInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetInvest == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetMargin;
      TextView tvBottomSheetMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMargin == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetOdt;
      TextView tvBottomSheetOdt = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetOdt == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout, so a found view of another class throws
      // ClassCastException at this point.
      id = R.id.vBottomSheetMargin;
      LinearLayout vBottomSheetMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSheetMargin == null) {
        break missingId;
      }

      id = R.id.vBottomSheetOdt;
      LinearLayout vBottomSheetOdt = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSheetOdt == null) {
        break missingId;
      }

      id = R.id.vBottomSheetRegular;
      LinearLayout vBottomSheetRegular = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSheetRegular == null) {
        break missingId;
      }

      // All eight lookups succeeded when control reaches this return.
      return new BottomSheetStockPortfolioOptionsBinding((ConstraintLayout) rootView,
          ivBottomSheetClose, tvBottomSheetInvest, tvBottomSheetMargin, tvBottomSheetOdt,
          tvBottomSheetTitle, vBottomSheetMargin, vBottomSheetOdt, vBottomSheetRegular);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
