/*
 * Binds seven named views of the order-list layout inflated from
 * R.layout.stock_order_list_bos_fragment, whose root is a ConstraintLayout, to typed fields.
 * inflate produces the tree and passes its root to bind. bind checks the seven IDs in order and
 * either builds the binding or throws, naming the first one missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockOrderListBosFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a child in the tree and is looked up
   * by ID like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvStatus;

  /**
   * vDivider and vVoid are typed as plain View, so the lookup accepts any view class placed under
   * those IDs.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vVoid;

  private StockOrderListBosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView rvList, @NonNull TextView tvAction,
      @NonNull TextView tvPrices, @NonNull TextView tvStatus, @NonNull View vDivider,
      @NonNull View vVoid) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rvList = rvList;
    this.tvAction = tvAction;
    this.tvPrices = tvPrices;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
    this.vVoid = vVoid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOrderListBosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderListBosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // and parent must then be non-null. In both cases the returned binding wraps the layout root.
    View root = inflater.inflate(R.layout.stock_order_list_bos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderListBosFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vVoid;
      View vVoid = ViewBindings.findChildViewById(rootView, id);
      if (vVoid == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all seven lookups succeeded.
      return new StockOrderListBosFragmentBinding((ConstraintLayout) rootView, barrier, rvList,
          tvAction, tvPrices, tvStatus, vDivider, vVoid);
    }
    // Example: if barrier is found but rvList is absent, id is left at R.id.rvList, and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
