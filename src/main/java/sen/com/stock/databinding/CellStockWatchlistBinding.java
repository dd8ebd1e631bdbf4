/*
 * Holds the views of a swipeable watchlist row whose root is a SwipeLayout from the rambler
 * swipe_layout library. Its looked-up descendants are a Barrier, six TextViews, a logo ImageView,
 * a nested RecyclerView, a ConstraintLayout named vDetails and a FrameLayout named vMultiplier.
 * Each inflate overload produces the root and passes it to bind. bind resolves all eleven children
 * in a fixed order and returns the holder only when every one is present; otherwise it throws for
 * the first one missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.stock.R;

public final class CellStockWatchlistBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A RecyclerView nested inside the cell; nothing here sets its adapter or layout manager, so the
   * code that fills the row has to configure it before any items appear.
   */
  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vDetails;

  @NonNull
  public final FrameLayout vMultiplier;

  @NonNull
  public final SwipeLayout vParent;

  private CellStockWatchlistBinding(@NonNull SwipeLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnBuy, @NonNull TextView btnDelete, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvNotations, @NonNull TextView tvChanges,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vDetails, @NonNull FrameLayout vMultiplier,
      @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.ivLogo = ivLogo;
    this.rvNotations = rvNotations;
    this.tvChanges = tvChanges;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vDetails = vDetails;
    this.vMultiplier = vMultiplier;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only provides
    // layout parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_stock_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockWatchlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper rather than a visible widget, but it is still a
      // View with an id, so the same child lookup finds it.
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

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // For example, if the layout lacks both rvNotations and vMultiplier, the block is left at
      // this check with id equal to R.id.rvNotations; the exception names rvNotations, and
      // vMultiplier is never examined.
      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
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

      // SwipeLayout is the root, so this cast throws ClassCastException if the layout's top
      // element is another type; getRoot() and vParent both return this one object.
      SwipeLayout vParent = (SwipeLayout) rootView;

      return new CellStockWatchlistBinding((SwipeLayout) rootView, barrier, btnBuy, btnDelete,
          ivLogo, rvNotations, tvChanges, tvDescription, tvPrice, tvTitle, vDetails, vMultiplier,
          vParent);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // package, type and entry of the first absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
