/*
 * Gives typed access to the views of the a_guru_details layout so that callers don't look them up
 * by id themselves. Both inflate overloads end in bind, and a caller can also pass a tree that is
 * already inflated straight to bind. bind looks up every required child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names it. When every child is
 * found, it builds an immutable holder whose root is a SwipeRefreshLayout. That root object is
 * exposed both through getRoot and through the srl field.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

/**
 * All fields are final and set once in the private constructor, so an instance can only come from
 * bind or inflate, and these check every child first.
 */
public final class AGuruDetailsBinding implements ViewBinding {
  /**
   * This is the root that bind received, and getRoot returns it. bind casts the passed view to
   * SwipeRefreshLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final Button btnSeeDetail;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the same object as rootView. bind takes it from the cast root rather than from a child
   * lookup, so it has no id check of its own.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnnouncementAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNAB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingDeposit;

  @NonNull
  public final TextView tvProgressAmount;

  @NonNull
  public final TextView tvProgressMonth;

  @NonNull
  public final TextView tvTotalDeposit;

  @NonNull
  public final TextView tvTotalResult;

  @NonNull
  public final TextView tvTotalReturns;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final CardView vAnnouncement;

  @NonNull
  public final CardView vGuruInfo;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final LinearLayout vNAB;

  @NonNull
  public final CardView vPendingDeposit;

  /**
   * It is declared as plain View, so this id may belong to any view class. The typed fields
   * instead fail with ClassCastException in bind if the found view has another class.
   */
  @NonNull
  public final View vProgress;

  @NonNull
  public final LinearLayout vProgressContainer;

  @NonNull
  public final LinearLayout vUnit;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * present; the constructor just stores them.
   */
  private AGuruDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnDeposit,
      @NonNull Button btnSeeDetail, @NonNull Button btnSeeMore, @NonNull Button btnWithdraw,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvAnnouncementAmount,
      @NonNull TextView tvCategory, @NonNull TextView tvManager, @NonNull TextView tvNAB,
      @NonNull TextView tvName, @NonNull TextView tvPendingDeposit,
      @NonNull TextView tvProgressAmount, @NonNull TextView tvProgressMonth,
      @NonNull TextView tvTotalDeposit, @NonNull TextView tvTotalResult,
      @NonNull TextView tvTotalReturns, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull CardView vAnnouncement, @NonNull CardView vGuruInfo, @NonNull LinearLayout vHeader,
      @NonNull LinearLayout vNAB, @NonNull CardView vPendingDeposit, @NonNull View vProgress,
      @NonNull LinearLayout vProgressContainer, @NonNull LinearLayout vUnit) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnSeeDetail = btnSeeDetail;
    this.btnSeeMore = btnSeeMore;
    this.btnWithdraw = btnWithdraw;
    this.rvList = rvList;
    this.srl = srl;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementAmount = tvAnnouncementAmount;
    this.tvCategory = tvCategory;
    this.tvManager = tvManager;
    this.tvNAB = tvNAB;
    this.tvName = tvName;
    this.tvPendingDeposit = tvPendingDeposit;
    this.tvProgressAmount = tvProgressAmount;
    this.tvProgressMonth = tvProgressMonth;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalResult = tvTotalResult;
    this.tvTotalReturns = tvTotalReturns;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.vAnnouncement = vAnnouncement;
    this.vGuruInfo = vGuruInfo;
    this.vHeader = vHeader;
    this.vNAB = vNAB;
    this.vPendingDeposit = vPendingDeposit;
    this.vProgress = vProgress;
    this.vProgressContainer = vProgressContainer;
    this.vUnit = vUnit;
  }

  /**
   * Returns the SwipeRefreshLayout passed to bind, which is the same object as srl.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout_ attributes have no
   * parent from which to build LayoutParams.
   */
  @NonNull
  public static AGuruDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added to it directly.
   * If attachToParent is false, parent only supplies LayoutParams.
   */
  @NonNull
  public static AGuruDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted, so that the call returns the layout
    // root itself and not parent; bind needs that root.
    View root = inflater.inflate(R.layout.a_guru_details, parent, false);
    // Attaching happens here instead, before bind runs. A missing child therefore throws after the
    // view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order. For example, if both tvName and vUnit are absent, only
   * tvName is reported, because the search stops at the first null.
   */
  @NonNull
  public static AGuruDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btnDeposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnSeeDetail;
      Button btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root itself serves as srl, so it is cast here rather than searched for. This cast runs
      // only after the first five children have been found.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementAmount;
      TextView tvAnnouncementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvNAB;
      TextView tvNAB = ViewBindings.findChildViewById(rootView, id);
      if (tvNAB == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPendingDeposit;
      TextView tvPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDeposit == null) {
        break missingId;
      }

      id = R.id.tvProgressAmount;
      TextView tvProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAmount == null) {
        break missingId;
      }

      id = R.id.tvProgressMonth;
      TextView tvProgressMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalDeposit;
      TextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalResult;
      TextView tvTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResult == null) {
        break missingId;
      }

      id = R.id.tvTotalReturns;
      TextView tvTotalReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturns == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vAnnouncement;
      CardView vAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncement == null) {
        break missingId;
      }

      id = R.id.vGuruInfo;
      CardView vGuruInfo = ViewBindings.findChildViewById(rootView, id);
      if (vGuruInfo == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vNAB;
      LinearLayout vNAB = ViewBindings.findChildViewById(rootView, id);
      if (vNAB == null) {
        break missingId;
      }

      id = R.id.vPendingDeposit;
      CardView vPendingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (vPendingDeposit == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vProgressContainer;
      LinearLayout vProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (vProgressContainer == null) {
        break missingId;
      }

      id = R.id.vUnit;
      LinearLayout vUnit = ViewBindings.findChildViewById(rootView, id);
      if (vUnit == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The root is cast again for the
      // rootView field, which gives the same object as srl.
      return new AGuruDetailsBinding((SwipeRefreshLayout) rootView, btnDeposit, btnSeeDetail,
          btnSeeMore, btnWithdraw, rvList, srl, tvAnnouncement, tvAnnouncementAmount, tvCategory,
          tvManager, tvNAB, tvName, tvPendingDeposit, tvProgressAmount, tvProgressMonth,
          tvTotalDeposit, tvTotalResult, tvTotalReturns, tvType, tvUnit, vAnnouncement, vGuruInfo,
          vHeader, vNAB, vPendingDeposit, vProgress, vProgressContainer, vUnit);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException and not as a binding-specific type, so
    // callers that want to handle it must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
