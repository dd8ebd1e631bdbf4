/*
 * Gives typed access to the popup_portfolio_history_list_filter layout: a LinearLayout root with a
 * Button, two EditTexts, an ImageView and a RecyclerView. The inflate methods create the tree and
 * hand its root to bind, or bind wraps a tree inflated elsewhere. bind resolves all five children
 * before construction, so an instance always holds every one of them. Fields are final, so the
 * binding always refers to the same views it was built with.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupPortfolioHistoryListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTransactionType;

  /**
   * The argument order is etEndDate before etStartDate, matching the order of the lookups in bind;
   * swapping them here would silently cross the two EditText fields.
   */
  private PopupPortfolioHistoryListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull EditText etEndDate, @NonNull EditText etStartDate,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTransactionType) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivClose = ivClose;
    this.rvTransactionType = rvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPortfolioHistoryListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPortfolioHistoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root; parent still sets layout
    // params and must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_portfolio_history_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPortfolioHistoryListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAction, etEndDate, etStartDate, ivClose, rvTransactionType; the first null
    // one breaks out with id naming it.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new PopupPortfolioHistoryListFilterBinding((LinearLayout) rootView, btnAction,
          etEndDate, etStartDate, ivClose, rvTransactionType);
    }
    // For example, a tree missing both EditTexts fails at etEndDate, since it is looked up first,
    // and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
