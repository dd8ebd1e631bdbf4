/*
 * Binds the sltp_history_item_shimmer layout, whose root is a ShimmerFrameLayout from the Facebook
 * shimmer library, to typed references for its required children. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The child with id include is not
 * stored as a view; it is passed to DividerBinding.bind, and callers reach it through that nested
 * binding.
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

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.stock.R;

public final class SltpHistoryItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Plain View references, such as this field and ivTransactionIcon, are checked only for
   * presence, with no narrower type required.
   */
  @NonNull
  public final View divider2;

  /**
   * Holds the result of DividerBinding.bind on the child found under R.id.include, not the child
   * view itself.
   */
  @NonNull
  public final DividerBinding include;

  @NonNull
  public final View ivTransactionIcon;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceActivation;

  @NonNull
  public final TextView tvRelatedTransaction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final TextView tvTransactionBadge1;

  @NonNull
  public final TextView tvTransactionBadge2;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Private, so only bind creates instances, and only after all 14 required children have been
   * found.
   */
  private SltpHistoryItemShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View divider2, @NonNull DividerBinding include, @NonNull View ivTransactionIcon,
      @NonNull TextView tvCondition, @NonNull TextView tvLot, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceActivation, @NonNull TextView tvRelatedTransaction,
      @NonNull TextView tvStatus, @NonNull TextView tvTicker,
      @NonNull TextView tvTransactionBadge1, @NonNull TextView tvTransactionBadge2,
      @NonNull TextView tvTransactionStatus, @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.include = include;
    this.ivTransactionIcon = ivTransactionIcon;
    this.tvCondition = tvCondition;
    this.tvLot = tvLot;
    this.tvPrice = tvPrice;
    this.tvPriceActivation = tvPriceActivation;
    this.tvRelatedTransaction = tvRelatedTransaction;
    this.tvStatus = tvStatus;
    this.tvTicker = tvTicker;
    this.tvTransactionBadge1 = tvTransactionBadge1;
    this.tvTransactionBadge2 = tvTransactionBadge2;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTransactionType = tvTransactionType;
  }

  /**
   * Returns the root that was passed to bind, already typed as ShimmerFrameLayout.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SltpHistoryItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SltpHistoryItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sltp_history_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SltpHistoryItemShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child. divider2
    // is checked first, so it is reported ahead of any other missing view.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested layout is bound even if a later child
      // turns out to be missing and bind then throws.
      DividerBinding binding_include = DividerBinding.bind(include);

      id = R.id.ivTransactionIcon;
      View ivTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionIcon == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceActivation;
      TextView tvPriceActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceActivation == null) {
        break missingId;
      }

      id = R.id.tvRelatedTransaction;
      TextView tvRelatedTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTransaction == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.id.tvTransactionBadge1;
      TextView tvTransactionBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionBadge1 == null) {
        break missingId;
      }

      id = R.id.tvTransactionBadge2;
      TextView tvTransactionBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionBadge2 == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShimmerFrameLayout. Any other root type fails
      // here with ClassCastException after all lookups have succeeded.
      return new SltpHistoryItemShimmerBinding((ShimmerFrameLayout) rootView, divider2,
          binding_include, ivTransactionIcon, tvCondition, tvLot, tvPrice, tvPriceActivation,
          tvRelatedTransaction, tvStatus, tvTicker, tvTransactionBadge1, tvTransactionBadge2,
          tvTransactionStatus, tvTransactionType);
    }
    // getResourceName gives the id's package:type/entry name for the message. The exception leaves
    // bind and both inflate overloads, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
