/*
 * Gives typed access to the popup_order_history_list_filter layout: a LinearLayout root with one
 * Button, one ImageView and two RecyclerViews. inflate builds the tree and passes its root to
 * bind, and bind may also wrap a tree inflated elsewhere. bind looks up all four views before
 * constructing anything, so callers can use each field without null checks.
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

public final class PopupOrderHistoryListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPeriodType;

  @NonNull
  public final RecyclerView rvTransactionType;

  /**
   * Called only from bind once all four lookups have returned non-null views.
   */
  private PopupOrderHistoryListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivClose, @NonNull RecyclerView rvPeriodType,
      @NonNull RecyclerView rvTransactionType) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.rvPeriodType = rvPeriodType;
    this.rvTransactionType = rvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderHistoryListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderHistoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root instead of parent;
    // parent is still used for layout params, and must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_order_history_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderHistoryListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order btnAction, ivClose, rvPeriodType, rvTransactionType; the
    // first null one breaks out with id still naming it, so later views are not checked.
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

      id = R.id.rvPeriodType;
      RecyclerView rvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodType == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the given tree is not a LinearLayout.
      return new PopupOrderHistoryListFilterBinding((LinearLayout) rootView, btnAction, ivClose,
          rvPeriodType, rvTransactionType);
    }
    // For example, a tree lacking rvPeriodType fails with id equal to R.id.rvPeriodType, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
