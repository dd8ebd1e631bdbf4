/*
 * Gives typed access to the popup_order_list_filter layout: a LinearLayout root with one Button,
 * one ImageView and two RecyclerViews. The inflate methods create the tree and pass its root to
 * bind, or callers bind a tree they inflated themselves. Every view is resolved before
 * construction, so an existing binding always has all four.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupOrderListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStatusType;

  @NonNull
  public final RecyclerView rvTransactionType;

  /**
   * Private so that only bind, after all four lookups have succeeded, can create an instance.
   */
  private PopupOrderListFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvStatusType,
      @NonNull RecyclerView rvTransactionType) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.rvStatusType = rvStatusType;
    this.rvTransactionType = rvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than parent; the
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAction, ivClose, rvStatusType, rvTransactionType; the first null one leaves
    // the block with id still holding its id, and the rest are not tried.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvStatusType;
      RecyclerView rvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusType == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopupOrderListFilterBinding((LinearLayout) rootView, btnAction, ivClose,
          rvStatusType, rvTransactionType);
    }
    // getResourceName maps the int id back to its resource name, so the exception names, for
    // example, rvStatusType rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
