/*
 * Binds a row for a transaction tied to an order: an icon, a badge, a title, a status, and price
 * and percent-amount values each with its own label, all inside a ConstraintLayout root that is
 * also exposed as vContent. inflate creates the view tree and hands it to bind, which looks up the
 * eight child views in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. The binding is built only when all eight are found, so
 * every public field is non-null afterward.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellOrderRelatedTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  /**
   * Labels and values are separate required views, so removing only a label from the layout still
   * makes bind fail.
   */
  @NonNull
  public final TextView tvLabelPercentAmount;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvPercentAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as the root, because bind takes it from rootView instead of searching.
   */
  @NonNull
  public final ConstraintLayout vContent;

  private CellOrderRelatedTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvBadge,
      @NonNull TextView tvLabelPercentAmount, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvPercentAmount, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvLabelPercentAmount = tvLabelPercentAmount;
    this.tvLabelPrice = tvLabelPrice;
    this.tvPercentAmount = tvPercentAmount;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderRelatedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderRelatedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_order_related_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderRelatedTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For a layout missing both tvBadge and tvStatus, the break happens at tvBadge, so only that
    // name is reported and tvStatus is never checked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvLabelPercentAmount;
      TextView tvLabelPercentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentAmount;
      TextView tvPercentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // vContent needs no missing-id check because it is the root cast directly, and the same cast
      // is repeated for the root argument below.
      ConstraintLayout vContent = (ConstraintLayout) rootView;

      return new CellOrderRelatedTransactionBinding((ConstraintLayout) rootView, ivIcon, tvBadge,
          tvLabelPercentAmount, tvLabelPrice, tvPercentAmount, tvPrice, tvStatus, tvTitle,
          vContent);
    }
    // Reached only through a break, when id still holds the last id tried, the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
