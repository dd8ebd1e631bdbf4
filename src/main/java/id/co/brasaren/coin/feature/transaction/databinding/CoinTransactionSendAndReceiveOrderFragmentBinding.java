/*
 * Gives typed access to the views of the coin_transaction_send_and_receive_order_fragment layout,
 * whose root is cast to a RelativeLayout and whose required children include a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree from that layout, attaches it to
 * a parent only when asked, and then hands the root to bind. bind resolves all nineteen children
 * by id in a fixed order and throws naming the first one not found. Only when every lookup
 * succeeds does it pass them to the private constructor, so every binding a caller holds has all
 * its fields set.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

/**
 * Instances exist only through bind; the final fields reference views inside the tree returned by
 * getRoot and are never reassigned.
 */
public final class CoinTransactionSendAndReceiveOrderFragmentBinding implements ViewBinding {
  /**
   * Private root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant of the root whose id has the same name; nested
   * containers such as nsv or srlTransaction and the views inside them are all looked up directly
   * from the root, not through one another.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCompanyLogo2;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyName2;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final ConstraintLayout vCompanyInfo;

  @NonNull
  public final ConstraintLayout vCompanyInfo2;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final View vSpacer;

  /**
   * Only bind calls this, after every lookup returned a view; parameter order must match that
   * call, since adjacent parameters such as ivCompanyLogo and ivCompanyLogo2 share a type and a
   * swap would still compile.
   */
  private CoinTransactionSendAndReceiveOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull AppCompatImageView ivAction,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivCompanyLogo2,
      @NonNull AppCompatImageView ivFilter, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlTransaction,
      @NonNull TextView tvAction, @NonNull TextView tvActionDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyName2, @NonNull TextView tvFilter, @NonNull TextView tvStatus,
      @NonNull LinearLayout vAction, @NonNull ConstraintLayout vCompanyInfo,
      @NonNull ConstraintLayout vCompanyInfo2, @NonNull LinearLayout vFilter, @NonNull View vSpacer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCompanyLogo2 = ivCompanyLogo2;
    this.ivFilter = ivFilter;
    this.nsv = nsv;
    this.rvList = rvList;
    this.srlTransaction = srlTransaction;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyName2 = tvCompanyName2;
    this.tvFilter = tvFilter;
    this.tvStatus = tvStatus;
    this.vAction = vAction;
    this.vCompanyInfo = vCompanyInfo;
    this.vCompanyInfo2 = vCompanyInfo2;
    this.vFilter = vFilter;
    this.vSpacer = vSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CoinTransactionSendAndReceiveOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is then added with parent.addView.
   */
  @NonNull
  public static CoinTransactionSendAndReceiveOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout root rather than the parent; the
    // parent is still passed so layout parameters suited to it are applied to the root.
    View root = inflater.inflate(R.layout.coin_transaction_send_and_receive_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment; adding the view to a parent does not change which children
    // it finds beneath it.
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout, or the cast in the return throws
   * ClassCastException once all ids resolve.
   */
  @NonNull
  public static CoinTransactionSendAndReceiveOrderFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; if every
    // lookup succeeds the block returns and the code after it is skipped.
    missingId: {
      // The order of lookups fixes which id is reported: if btnAction and vSpacer are both absent,
      // only btnAction appears in the message.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo2;
      ImageView ivCompanyLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo2 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlTransaction;
      SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName2;
      TextView tvCompanyName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName2 == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo;
      ConstraintLayout vCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo == null) {
        break missingId;
      }

      id = R.id.vCompanyInfo2;
      ConstraintLayout vCompanyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyInfo2 == null) {
        break missingId;
      }

      id = R.id.vFilter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vSpacer;
      // vSpacer is typed as plain View, so a view of any kind with this id passes the check
      // without a type mismatch.
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      return new CoinTransactionSendAndReceiveOrderFragmentBinding((RelativeLayout) rootView,
          btnAction, ivAction, ivCompanyLogo, ivCompanyLogo2, ivFilter, nsv, rvList,
          srlTransaction, tvAction, tvActionDesc, tvCompanyName, tvCompanyName2, tvFilter, tvStatus,
          vAction, vCompanyInfo, vCompanyInfo2, vFilter, vSpacer);
    }
    // Only a break reaches here; for a missing rvList the message ends with a name of the form
    // package:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
