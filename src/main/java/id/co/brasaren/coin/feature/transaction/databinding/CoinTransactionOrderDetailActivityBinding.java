/*
 * Binds the order detail layout to thirteen typed child views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks the children up by ID in a fixed order and hands them
 * to the private constructor. The instance keeps only final references to one inflated tree. The
 * first child found missing ends bind with a NullPointerException carrying that child's resource
 * name, and later lookups are not attempted.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAmendOrder;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final LinearLayout layoutBottomButtonContent;

  @NonNull
  public final LinearLayoutCompat llRelatedTransaction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRelationList;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final Badge vBonusBadge;

  @NonNull
  public final ConstraintLayout vCoinDetails;

  @NonNull
  public final LinearLayoutCompat vContainerAssetTitle;

  /**
   * Called only from bind once all thirteen lookups have succeeded, so no field is ever null.
   */
  private CoinTransactionOrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAmendOrder, @NonNull Button btnCancelOrder,
      @NonNull AppCompatImageView ivChevronRight, @NonNull LinearLayout layoutBottomButtonContent,
      @NonNull LinearLayoutCompat llRelatedTransaction, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRelationList, @NonNull TextView tvAssetName, @NonNull TextView tvCoin,
      @NonNull TextView tvSide, @NonNull Badge vBonusBadge, @NonNull ConstraintLayout vCoinDetails,
      @NonNull LinearLayoutCompat vContainerAssetTitle) {
    this.rootView = rootView;
    this.btnAmendOrder = btnAmendOrder;
    this.btnCancelOrder = btnCancelOrder;
    this.ivChevronRight = ivChevronRight;
    this.layoutBottomButtonContent = layoutBottomButtonContent;
    this.llRelatedTransaction = llRelatedTransaction;
    this.rvList = rvList;
    this.rvRelationList = rvRelationList;
    this.tvAssetName = tvAssetName;
    this.tvCoin = tvCoin;
    this.tvSide = tvSide;
    this.vBonusBadge = vBonusBadge;
    this.vCoinDetails = vCoinDetails;
    this.vContainerAssetTitle = vContainerAssetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflate. The root then gets no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout attributes are resolved
    // against parent's layout params. addView then attaches it only when attachToParent is true. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.coin_transaction_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. Because the order is fixed, a layout lacking both rvList and tvSide
    // reports rvList, as rvList is searched sixth and tvSide tenth.
    missingId: {
      id = R.id.btnAmendOrder;
      Button btnAmendOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAmendOrder == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.ivChevronRight;
      AppCompatImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.layoutBottomButtonContent;
      LinearLayout layoutBottomButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtonContent == null) {
        break missingId;
      }

      id = R.id.llRelatedTransaction;
      LinearLayoutCompat llRelatedTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedTransaction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRelationList;
      RecyclerView rvRelationList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationList == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvSide;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      // Found the same way as the framework views. A layout whose view with this ID is not a Badge
      // fails at the generic assignment with ClassCastException, not with the missing-ID message.
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      id = R.id.vCoinDetails;
      ConstraintLayout vCoinDetails = ViewBindings.findChildViewById(rootView, id);
      if (vCoinDetails == null) {
        break missingId;
      }

      id = R.id.vContainerAssetTitle;
      LinearLayoutCompat vContainerAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (vContainerAssetTitle == null) {
        break missingId;
      }

      // Runs only when every lookup matched. Casting rootView here is where a root of another
      // class would throw.
      return new CoinTransactionOrderDetailActivityBinding((ConstraintLayout) rootView,
          btnAmendOrder, btnCancelOrder, ivChevronRight, layoutBottomButtonContent,
          llRelatedTransaction, rvList, rvRelationList, tvAssetName, tvCoin, tvSide, vBonusBadge,
          vCoinDetails, vContainerAssetTitle);
    }
    // Builds the message from the ID of the lookup that broke out, giving its full resource name
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
