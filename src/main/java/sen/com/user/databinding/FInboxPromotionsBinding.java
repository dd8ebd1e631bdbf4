/*
 * Gives typed access to the views of the f_inbox_promotions layout: a refresh container, a list
 * and an empty-state group. Inflating through either inflate method leads to bind, which looks up
 * five children in a fixed order. It returns a binding only when every lookup succeeds, so none of
 * the public fields can be null. The first absent view stops the search and raises a
 * NullPointerException that names that view's id.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FInboxPromotionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; the RelativeLayout type depends on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout vNoData;

  private FInboxPromotionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvNoData,
      @NonNull LinearLayout vNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rvList = rvList;
    this.srl = srl;
    this.tvNoData = tvNoData;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInboxPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FInboxPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root and not parent;
    // a null parent with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.f_inbox_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInboxPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early is the only route to the exception below, and completing
    // it means all five views exist.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing; here ivNoData is
      // checked before rvList, then srl.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so bind accepts only a view whose root has that
      // type.
      return new FInboxPromotionsBinding((RelativeLayout) rootView, ivNoData, rvList, srl,
          tvNoData, vNoData);
    }
    // Example: with ivNoData and rvList present but srl absent, id equals R.id.srl, tvNoData and
    // vNoData are never searched, and the message ends with the resource name of srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
