/*
 * Holds typed references to the views of the match order detail layout, built the same way as the
 * coin details binding: inflate creates the tree from R.layout.a_coin_match_order_detail, bind
 * finds each required child under the root, and the private constructor stores them. A missing
 * child ends bind with an exception naming its id.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.DividerBinding;

import sen.com.coin.R;

/**
 * A view binding for {@code a_coin_match_order_detail.xml}.
 */
@SuppressWarnings("unused")
public final class ACoinMatchOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested DividerBinding, not a View, so the divider layout's own children are reached through
   * this field.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat vHeaderRecycler;

  /**
   * Called only from bind, after all four lookups pass, so no field is null on a built instance.
   */
  private ACoinMatchOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding divider, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvList, @NonNull LinearLayoutCompat vHeaderRecycler) {
    this.rootView = rootView;
    this.divider = divider;
    this.nsv = nsv;
    this.rvList = rvList;
    this.vHeaderRecycler = vHeaderRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACoinMatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACoinMatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams without
    // attaching; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.a_coin_match_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACoinMatchOrderDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, so if rvList and vHeaderRecycler are both
      // absent, the exception names rvList.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view.
      DividerBinding binding_divider = DividerBinding.bind(divider);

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

      id = R.id.vHeaderRecycler;
      LinearLayoutCompat vHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ACoinMatchOrderDetailBinding((ConstraintLayout) rootView, binding_divider, nsv,
          rvList, vHeaderRecycler);
    }
    // Converts the id of the failed lookup into its resource name so the message reads id/nsv or
    // similar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
