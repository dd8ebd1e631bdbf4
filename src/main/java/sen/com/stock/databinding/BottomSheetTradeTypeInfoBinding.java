/*
 * Binds the five child views of the bottom_sheet_trade_type_info layout into one immutable object
 * with public typed fields. Unlike a ConstraintLayout root, this layout's root is a LinearLayout,
 * and getRoot returns that type. inflate creates the tree and passes its root to bind, which looks
 * up every view and is the only caller of the private constructor.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;

import sen.com.stock.R;

@SuppressWarnings("AllUnused")
public final class BottomSheetTradeTypeInfoBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so passing a tree whose top element is another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarketOrderDesc;

  @NonNull
  public final TextView tvMarketOrderLabel;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final Badge vLabel;

  /**
   * A ConstraintLayout nested somewhere below the LinearLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout vMarketOrder;

  private BottomSheetTradeTypeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarketOrderDesc, @NonNull TextView tvMarketOrderLabel,
      @NonNull TextView tvWarning, @NonNull Badge vLabel, @NonNull ConstraintLayout vMarketOrder) {
    this.rootView = rootView;
    this.tvMarketOrderDesc = tvMarketOrderDesc;
    this.tvMarketOrderLabel = tvMarketOrderLabel;
    this.tvWarning = tvWarning;
    this.vLabel = vLabel;
    this.vMarketOrder = vMarketOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTradeTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTradeTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here; a given parent only shapes the root's layout params, and the
    // root is added by hand in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_trade_type_info, parent, false);
    // Passing true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTradeTypeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks go tvMarketOrderDesc, tvMarketOrderLabel, tvWarning, vLabel, vMarketOrder and stop at
    // the first view not found, leaving its id in id.
    missingId: {
      id = R.id.tvMarketOrderDesc;
      TextView tvMarketOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderDesc == null) {
        break missingId;
      }

      id = R.id.tvMarketOrderLabel;
      TextView tvMarketOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The found view is cast to Badge on assignment, so a view of another class with this id
      // throws ClassCastException here.
      id = R.id.vLabel;
      Badge vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }

      id = R.id.vMarketOrder;
      // Searched below the root, so the root's own id is never matched here.
      ConstraintLayout vMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (vMarketOrder == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new BottomSheetTradeTypeInfoBinding((LinearLayout) rootView, tvMarketOrderDesc,
          tvMarketOrderLabel, tvWarning, vLabel, vMarketOrder);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
