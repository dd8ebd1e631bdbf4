/*
 * Holds typed references to the views of the advanced order detail layout: a ConstraintLayout root
 * with eleven required children, among them two buttons, two RecyclerViews and a nested
 * ConstraintLayout. The inflate overloads produce the root view and pass it to bind. bind resolves
 * every child by id before calling the private constructor, and any absent child raises a
 * NullPointerException with its resource name, so instances never carry null fields. Nothing else
 * is stored, and getRoot returns the root given to bind.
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

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAdvancedOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAmendOrder;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final LinearLayout layoutBottomButton;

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

  /**
   * Found by id among the root's descendants, so it must be a child ConstraintLayout, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout vCoinDetails;

  private CoinTransactionAdvancedOrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAmendOrder, @NonNull Button btnCancelOrder,
      @NonNull AppCompatImageView ivChevronRight, @NonNull LinearLayout layoutBottomButton,
      @NonNull LinearLayoutCompat llRelatedTransaction, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRelationList, @NonNull TextView tvAssetName, @NonNull TextView tvCoin,
      @NonNull TextView tvSide, @NonNull ConstraintLayout vCoinDetails) {
    this.rootView = rootView;
    this.btnAmendOrder = btnAmendOrder;
    this.btnCancelOrder = btnCancelOrder;
    this.ivChevronRight = ivChevronRight;
    this.layoutBottomButton = layoutBottomButton;
    this.llRelatedTransaction = llRelatedTransaction;
    this.rvList = rvList;
    this.rvRelationList = rvRelationList;
    this.tvAssetName = tvAssetName;
    this.tvCoin = tvCoin;
    this.tvSide = tvSide;
    this.vCoinDetails = vCoinDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAdvancedOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAdvancedOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false so that inflate returns
    // the layout root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.coin_transaction_advanced_order_detail_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the value from inflate stays the layout root; a null parent
      // here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAdvancedOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks to the code after this block, skipping the return, with id naming
    // the view that was not found.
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

      id = R.id.layoutBottomButton;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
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

      id = R.id.vCoinDetails;
      ConstraintLayout vCoinDetails = ViewBindings.findChildViewById(rootView, id);
      if (vCoinDetails == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child is present.
      return new CoinTransactionAdvancedOrderDetailActivityBinding((ConstraintLayout) rootView,
          btnAmendOrder, btnCancelOrder, ivChevronRight, layoutBottomButton, llRelatedTransaction,
          rvList, rvRelationList, tvAssetName, tvCoin, tvSide, vCoinDetails);
    }
    // Example: if rvRelationList is absent, the six earlier lookups succeed and id is
    // R.id.rvRelationList. getResourceName turns it into a package:id/rvRelationList string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
