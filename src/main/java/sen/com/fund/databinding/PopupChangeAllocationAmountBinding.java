/*
 * Wraps an inflated popup_change_allocation_amount view tree, which has a CardView root, and
 * exposes its two buttons, the amount input and its layout, four text views and a separator as
 * typed final fields. Both inflate overloads end in bind. bind checks the required ids one at a
 * time in a fixed order and builds the binding only when all nine are found. The first id that is
 * missing stops the walk and is reported in a NullPointerException. The private constructor is
 * reached only through bind, so a returned binding never holds a null view.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.fund.R;

/**
 * View binding for the {@code popup_change_allocation_amount} layout.
 */
public final class PopupChangeAllocationAmountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAfterWithdraw;

  @NonNull
  public final TextView tvMinBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vSeparator;

  private PopupChangeAllocationAmountBinding(@NonNull CardView rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull TextInputEditText etAmount, @NonNull TextInputLayout tilAmount,
      @NonNull TextView tvAfterWithdraw, @NonNull TextView tvMinBalance, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etAmount = etAmount;
    this.tilAmount = tilAmount;
    this.tvAfterWithdraw = tvAfterWithdraw;
    this.tvMinBalance = tvMinBalance;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeAllocationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a binding whose root has no parent and no parent-derived layout
    // params, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeAllocationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater size the root's layout
    // params for that container without adding it. Attaching is done separately by addView only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.popup_change_allocation_amount, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it. When
    // parent is null, pass false or use the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeAllocationAmountBinding bind(@NonNull View rootView) {
    // id is assigned again before each lookup, so when the code breaks out of the block it names
    // exactly the view that was not found.
    int id;
    // Lookups run in the order listed, and the first null ends the walk. For example, if both
    // etAmount and tvTitle are absent, the exception names etAmount, because etAmount is checked
    // third and tvTitle seventh.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tvAfterWithdraw;
      TextView tvAfterWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterWithdraw == null) {
        break missingId;
      }

      id = R.id.tvMinBalance;
      TextView tvMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException here, after all
      // the child lookups have already succeeded.
      return new PopupChangeAllocationAmountBinding((CardView) rootView, btnNegative, btnPositive,
          etAmount, tilAmount, tvAfterWithdraw, tvMinBalance, tvTitle, tvTotalAmount, vSeparator);
    }
    // getResourceName returns the full package:type/entry form, so a failure reads like "Missing
    // required view with ID: <package>:id/tvMinBalance" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
