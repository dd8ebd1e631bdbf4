/*
 * Binds the custom_screener_landing_activity layout into typed fields. The root is a
 * RelativeLayout, and the twelve required children include action and add-strategy buttons,
 * bottom, empty-state and error-state LinearLayouts, two RecyclerViews, a CoordinatorLayout for
 * snackbars and a SwipeRefreshLayout. Both inflate overloads resolve the layout and pass it to
 * bind. bind looks up each child id in alphabetical order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id that is absent.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.feature.discovery.screener.R;

public final class CustomScreenerLandingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain Button, so any Button subclass placed under this id binds here.
   */
  @NonNull
  public final Button btnAction;

  /**
   * Typed as MaterialButton, so a plain Button under btnAddNewStrategy causes a ClassCastException
   * when it is assigned in bind.
   */
  @NonNull
  public final MaterialButton btnAddNewStrategy;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llErrorState;

  @NonNull
  public final RecyclerView rvCustomScreenerInfoNumbering;

  @NonNull
  public final RecyclerView rvCustomScreenerItem;

  /**
   * A CoordinatorLayout reserved inside the layout to host snackbars, as its name states. Callers
   * pass it as the anchor view.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  private CustomScreenerLandingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull MaterialButton btnAddNewStrategy,
      @NonNull ImageView ivAction, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llErrorState,
      @NonNull RecyclerView rvCustomScreenerInfoNumbering,
      @NonNull RecyclerView rvCustomScreenerItem, @NonNull CoordinatorLayout snackbarContainer,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvActionDesc,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAddNewStrategy = btnAddNewStrategy;
    this.ivAction = ivAction;
    this.llBottom = llBottom;
    this.llEmptyState = llEmptyState;
    this.llErrorState = llErrorState;
    this.rvCustomScreenerInfoNumbering = rvCustomScreenerInfoNumbering;
    this.rvCustomScreenerItem = rvCustomScreenerItem;
    this.snackbarContainer = snackbarContainer;
    this.srl = srl;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScreenerLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScreenerLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached while still using the parent's layout params;
    // the explicit addView below then attaches it, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_screener_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScreenerLandingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both llEmptyState
    // and srl are absent, the break happens at llEmptyState and only that id is reported; srl
    // surfaces on a later run once llEmptyState exists.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnAddNewStrategy;
      MaterialButton btnAddNewStrategy = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewStrategy == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llErrorState;
      LinearLayout llErrorState = ViewBindings.findChildViewById(rootView, id);
      if (llErrorState == null) {
        break missingId;
      }

      id = R.id.rvCustomScreenerInfoNumbering;
      RecyclerView rvCustomScreenerInfoNumbering = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomScreenerInfoNumbering == null) {
        break missingId;
      }

      id = R.id.rvCustomScreenerItem;
      RecyclerView rvCustomScreenerItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomScreenerItem == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.srl;
      // findChildViewById searches the root's descendants, so srl does not have to be a direct
      // child of the RelativeLayout.
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve children are found. A root of
      // another type throws ClassCastException here, not the missing-view exception.
      return new CustomScreenerLandingActivityBinding((RelativeLayout) rootView, btnAction,
          btnAddNewStrategy, ivAction, llBottom, llEmptyState, llErrorState,
          rvCustomScreenerInfoNumbering, rvCustomScreenerItem, snackbarContainer, srl, tvActionDesc,
          tvActionTitle);
    }
    // id still holds the id from the failed step, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
