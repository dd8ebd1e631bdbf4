/*
 * Holds direct references to the child views of one swipeable watchlist cell, so callers do not
 * repeat view lookups. A caller either inflates the cell layout through inflate, which passes the
 * new root to bind, or calls bind on a root it already has. bind finds nine children in a fixed
 * order, casts the root to SwipeLayout, and builds the instance through the private constructor.
 * The first child it cannot find ends the process with an exception that names it. Every field is
 * final and set once, so a binding stays tied to one view tree.
 */
package sen.com.fund.databinding;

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

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.fund.R;

public final class CellThemeWatchlistBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivFund;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vDetails;

  /**
   * This is the same SwipeLayout object as rootView, because bind passes the cast root in both
   * positions.
   */
  @NonNull
  public final SwipeLayout vParent;

  private CellThemeWatchlistBinding(@NonNull SwipeLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnBuy, @NonNull TextView btnDelete, @NonNull ImageView ivFund,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvDescription,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vDetails, @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.ivFund = ivFund;
    this.tvBottomReturn = tvBottomReturn;
    this.tvDescription = tvDescription;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTitle = tvTitle;
    this.vDetails = vDetails;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it, while
    // attaching happens separately below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.cell_theme_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block while id still holds that child's id. For example, if
    // barrier resolves but btnBuy does not, id equals R.id.btnBuy and the message names btnBuy.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivFund;
      ImageView ivFund = ViewBindings.findChildViewById(rootView, id);
      if (ivFund == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDetails;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a SwipeLayout throws
      // ClassCastException here instead of the missing-view exception.
      SwipeLayout vParent = (SwipeLayout) rootView;

      return new CellThemeWatchlistBinding((SwipeLayout) rootView, barrier, btnBuy, btnDelete,
          ivFund, tvBottomReturn, tvDescription, tvReturnTitle, tvTitle, vDetails, vParent);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
