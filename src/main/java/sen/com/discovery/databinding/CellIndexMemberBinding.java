/*
 * Binds the index member cell, whose root is a SwipeLayout containing a buy button, logo and
 * watchlist images, a RecyclerView, five text views and several container layouts. inflate creates
 * the tree and defers to bind. bind checks fourteen child ids in a fixed order, reports the first
 * one absent by resource name, and then builds one holder whose fields are never reassigned.
 * Callers reach every view through these public fields rather than looking views up themselves.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.discovery.R;

public final class CellIndexMemberBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout btnBuy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vData;

  @NonNull
  public final ConstraintLayout vDetails;

  @NonNull
  public final FrameLayout vMultiplier;

  @NonNull
  public final FrameLayout vMultiplierReturn;

  @NonNull
  public final LinearLayout vNumbers;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot() return
   * the same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout vParent;

  private CellIndexMemberBinding(@NonNull SwipeLayout rootView, @NonNull RelativeLayout btnBuy,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivWatchlist,
      @NonNull RecyclerView rvNotations, @NonNull TextView tvBuy, @NonNull TextView tvChanges,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vData, @NonNull ConstraintLayout vDetails,
      @NonNull FrameLayout vMultiplier, @NonNull FrameLayout vMultiplierReturn,
      @NonNull LinearLayout vNumbers, @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivLogo = ivLogo;
    this.ivWatchlist = ivWatchlist;
    this.rvNotations = rvNotations;
    this.tvBuy = tvBuy;
    this.tvChanges = tvChanges;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vData = vData;
    this.vDetails = vDetails;
    this.vMultiplier = vMultiplier;
    this.vMultiplierReturn = vMultiplierReturn;
    this.vNumbers = vNumbers;
    this.vParent = vParent;
  }

  /**
   * Narrows the interface's View return type to SwipeLayout, so callers can use SwipeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellIndexMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellIndexMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the new root rather than the
    // parent. Attaching is done by hand below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.cell_index_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellIndexMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first. For example, if the layout lacks
    // ivWatchlist, btnBuy and ivLogo are found, the third check breaks out with id still equal to
    // R.id.ivWatchlist, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.btnBuy;
      RelativeLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      ImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vData;
      ConstraintLayout vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.vDetails;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vMultiplier;
      FrameLayout vMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplier == null) {
        break missingId;
      }

      id = R.id.vMultiplierReturn;
      FrameLayout vMultiplierReturn = ViewBindings.findChildViewById(rootView, id);
      if (vMultiplierReturn == null) {
        break missingId;
      }

      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById only looks among
      // descendants. A root of another type throws ClassCastException here.
      SwipeLayout vParent = (SwipeLayout) rootView;

      return new CellIndexMemberBinding((SwipeLayout) rootView, btnBuy, ivLogo, ivWatchlist,
          rvNotations, tvBuy, tvChanges, tvDescription, tvPrice, tvTitle, vData, vDetails,
          vMultiplier, vMultiplierReturn, vNumbers, vParent);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
