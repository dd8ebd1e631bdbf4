/*
 * Wraps a shimmer placeholder for a row of order-related transactions: a ShimmerFrameLayout root
 * with eight TextView children. Callers can inflate cell_loader_order_related_transaction through
 * either inflate method or pass an existing view to bind. Both routes rely on bind, which finds
 * each child by ID in declaration order and creates the binding only when all eight are present.
 * If a child is absent, bind throws a NullPointerException that names that child. The fields are
 * final and are only assigned in the private constructor.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CellLoaderOrderRelatedTransactionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Declared as TextView, so bind's assignment casts the found view, and a layout giving this ID
   * to another view class throws ClassCastException.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final TextView tvBadge;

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

  private CellLoaderOrderRelatedTransactionBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView ivIcon, @NonNull TextView tvBadge,
      @NonNull TextView tvLabelPercentAmount, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvPercentAmount, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvLabelPercentAmount = tvLabelPercentAmount;
    this.tvLabelPrice = tvLabelPrice;
    this.tvPercentAmount = tvPercentAmount;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderOrderRelatedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderOrderRelatedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; adding the view happens below and only when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.cell_loader_order_related_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderOrderRelatedTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one exit path: each stores its ID in id before searching, so a break
    // leaves the ID that failed. For example, if tvStatus is missing, the exception names
    // tvStatus, even though the six earlier views were found.
    missingId: {
      id = R.id.ivIcon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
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

      // All eight children exist at this point; the root must be a ShimmerFrameLayout, or the cast
      // throws ClassCastException.
      return new CellLoaderOrderRelatedTransactionBinding((ShimmerFrameLayout) rootView, ivIcon,
          tvBadge, tvLabelPercentAmount, tvLabelPrice, tvPercentAmount, tvPrice, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
