/*
 * Binds the deposito_history_activity layout, a RelativeLayout root with six required descendants:
 * a Button, an ImageView, a TextView, a LinearLayout, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads return bind's result. bind either fills every field or throws
 * NullPointerException for the first id it cannot find.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import sen.com.stock.R;

public final class DepositoHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Unlike DepositoDetailsActivityBinding, where the refresh layout is the root, this one sits
   * below the RelativeLayout root and is a different object from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout vAction;

  private DepositoHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivAction, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAction,
      @NonNull LinearLayout vAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.rvList = rvList;
    this.srl = srl;
    this.tvAction = tvAction;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositoHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositoHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deposito_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositoHistoryActivityBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // The six lookups follow field order and stop at the first miss. A layout lacking both
    // ivAction and srl therefore yields a message naming ivAction only.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This lookup can succeed only because the refresh layout is a descendant; findChildViewById
      // never matches the root itself.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with ClassCastException after
      // all six children were found.
      return new DepositoHistoryActivityBinding((RelativeLayout) rootView, btnAction, ivAction,
          rvList, srl, tvAction, vAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
