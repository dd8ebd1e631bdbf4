/*
 * Binds the cell_stock_group layout, whose root is a SwipeLayout, to typed fields for its btnBuy
 * RelativeLayout, two images, the rvNotations RecyclerView, five TextViews and four container
 * layouts. The inflate overloads create the tree and pass it to bind. bind looks up thirteen
 * children by id in a fixed order, stopping at the first one absent, and then reuses the root
 * itself as vParent. Callers get one object holding every view of the cell; it keeps no other
 * state.
 */
package sen.com.stock.databinding;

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

import sen.com.stock.R;

public final class CellStockGroupBinding implements ViewBinding {
  /**
   * Same object as vParent; getRoot returns it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout btnBuy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivWatchlist;

  /**
   * bind only locates this list; no adapter or layout manager is set here.
   */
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
  public final LinearLayout vNumbers;

  /**
   * Not a looked-up child: bind sets this to the root view itself, so vParent and getRoot() refer
   * to one SwipeLayout.
   */
  @NonNull
  public final SwipeLayout vParent;

  private CellStockGroupBinding(@NonNull SwipeLayout rootView, @NonNull RelativeLayout btnBuy,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivWatchlist,
      @NonNull RecyclerView rvNotations, @NonNull TextView tvBuy, @NonNull TextView tvChanges,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vData, @NonNull ConstraintLayout vDetails,
      @NonNull FrameLayout vMultiplier, @NonNull LinearLayout vNumbers,
      @NonNull SwipeLayout vParent) {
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
    this.vNumbers = vNumbers;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then calls addView itself when
   * attachToParent is true. In that case parent must be non-null or addView throws.
   */
  @NonNull
  public static CellStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If rvNotations is absent, the first three succeed, id is
    // R.id.rvNotations when the break runs, the exception names rvNotations, and the nine later
    // ids are never searched.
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

      id = R.id.vNumbers;
      LinearLayout vNumbers = ViewBindings.findChildViewById(rootView, id);
      if (vNumbers == null) {
        break missingId;
      }

      // Taken from rootView by cast, with no lookup and no null check, so it can never trigger the
      // missing-id exception. A root of another type throws ClassCastException here.
      SwipeLayout vParent = (SwipeLayout) rootView;

      // Every argument is non-null at this point, matching the @NonNull fields.
      return new CellStockGroupBinding((SwipeLayout) rootView, btnBuy, ivLogo, ivWatchlist,
          rvNotations, tvBuy, tvChanges, tvDescription, tvPrice, tvTitle, vData, vDetails,
          vMultiplier, vNumbers, vParent);
    }
    // Runs only after a break. getResourceName resolves the stored id, and would itself throw
    // Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
