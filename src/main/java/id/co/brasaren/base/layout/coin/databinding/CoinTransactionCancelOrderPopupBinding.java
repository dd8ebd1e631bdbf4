/*
 * Binds the coin_transaction_cancel_order_popup layout: a ConstraintLayout holding negative and
 * positive MaterialButtons, an EmptyState view and a separator. Both inflate forms end in bind,
 * which requires each of the four children to exist under the root. Otherwise it throws a
 * NullPointerException naming the first missing ID, checked in this order: negative button,
 * positive button, EmptyState, separator.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.customView.EmptyState;

public final class CoinTransactionCancelOrderPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final EmptyState esOrder;

  /**
   * Held as a plain View, so a widget of any type with this ID satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  private CoinTransactionCancelOrderPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull EmptyState esOrder, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.esOrder = esOrder;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionCancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionCancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true; it is added below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_transaction_cancel_order_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionCancelOrderPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.esOrder;
      EmptyState esOrder = ViewBindings.findChildViewById(rootView, id);
      if (esOrder == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast assumes a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new CoinTransactionCancelOrderPopupBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, esOrder, vSeparator);
    }
    // getResourceName resolves against rootView's resources, turning the numeric ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
