/*
 * Binds the cell_deposito_history layout, a LinearLayout root with seven required text views, and
 * exposes them as final fields. Callers inflate it either standalone or into a parent. Both paths
 * end in bind, which verifies each id in order and throws with the resource name of the first view
 * not found.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellDepositoHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvStaticInformation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through inflate or bind, and both pass only
   * non-null views.
   */
  private CellDepositoHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvEffective, @NonNull TextView tvMethod,
      @NonNull TextView tvStaticInformation, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvEffective = tvEffective;
    this.tvMethod = tvMethod;
    this.tvStaticInformation = tvStaticInformation;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller adds getRoot to a container if one is needed.
   */
  @NonNull
  public static CellDepositoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDepositoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated layout root and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.cell_deposito_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. The lookups search only the root's
   * descendants, never the root itself, so the root's own id is never matched.
   */
  @NonNull
  public static CellDepositoHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEffective;
      TextView tvEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvStaticInformation;
      TextView tvStaticInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticInformation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups have passed. Every parameter is a TextView, so this argument order must
      // stay in step with the constructor to keep each field pointing at the right view.
      return new CellDepositoHistoryBinding((LinearLayout) rootView, tvAmount, tvDate, tvEffective,
          tvMethod, tvStaticInformation, tvStatus, tvTitle);
    }
    // For a layout that lacks both tvStatus and tvTitle, id stops at tvStatus, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
