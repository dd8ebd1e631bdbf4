/*
 * Wraps the cell_community_post_trade layout and exposes its ConstraintLayout root, two Barrier
 * helpers, a trade icon and six text views. inflate creates the view tree and hands it to bind,
 * which requires every child to be present and fails fast at the first gap. The root is stored
 * twice, as rootView for getRoot and as the public vTrade, both pointing at the same object. The
 * binding only holds references to the views: it sets no text or images and keeps no state of its
 * own besides the final fields.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellCommunityPostTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are required just like the visible children, so a layout that lacks barrier1 or
   * barrier2 cannot be bound at all.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivTradeIcon;

  @NonNull
  public final TextView tvTradeAction;

  @NonNull
  public final TextView tvTradeCode;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeSide;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final ConstraintLayout vTrade;

  private CellCommunityPostTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull ImageView ivTradeIcon,
      @NonNull TextView tvTradeAction, @NonNull TextView tvTradeCode, @NonNull TextView tvTradeName,
      @NonNull TextView tvTradePrice, @NonNull TextView tvTradeSide, @NonNull TextView tvTradeTitle,
      @NonNull ConstraintLayout vTrade) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivTradeIcon = ivTradeIcon;
    this.tvTradeAction = tvTradeAction;
    this.tvTradeCode = tvTradeCode;
    this.tvTradeName = tvTradeName;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeSide = tvTradeSide;
    this.tvTradeTitle = tvTradeTitle;
    this.vTrade = vTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityPostTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityPostTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params. The root is attached separately
    // when attachToParent is true, which makes a non-null parent a precondition of that case.
    View root = inflater.inflate(R.layout.cell_community_post_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityPostTradeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    // Nine children are checked in declaration order, barriers first and tvTradeTitle last. The
    // first null jumps to the error below with id still set to that child, so later ids are never
    // looked up and only one missing view is reported per failure.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ivTradeIcon;
      ImageView ivTradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeIcon == null) {
        break missingId;
      }

      id = R.id.tvTradeAction;
      TextView tvTradeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAction == null) {
        break missingId;
      }

      id = R.id.tvTradeCode;
      TextView tvTradeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCode == null) {
        break missingId;
      }

      id = R.id.tvTradeName;
      TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tvTradePrice;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tvTradeSide;
      TextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSide == null) {
        break missingId;
      }

      id = R.id.tvTradeTitle;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so vTrade and getRoot() are the same
      // ConstraintLayout; this cast runs only after all nine children were found.
      ConstraintLayout vTrade = (ConstraintLayout) rootView;

      return new CellCommunityPostTradeBinding((ConstraintLayout) rootView, barrier1, barrier2,
          ivTradeIcon, tvTradeAction, tvTradeCode, tvTradeName, tvTradePrice, tvTradeSide,
          tvTradeTitle, vTrade);
    }
    // For example, if both barriers and ivTradeIcon are present but tvTradeAction is not, the
    // message gives the full resource name of tvTradeAction. getResourceName turns the numeric id
    // into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
