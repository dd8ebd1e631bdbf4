/*
 * Inflates the screener table screen layout and holds typed references to its toolbar, action
 * views, table, empty and error containers, and snackbar container. The inflate overloads inflate
 * the layout unattached, add it to the parent only when asked, and hand the root to bind. bind
 * looks up eighteen child views one at a time in a fixed order. If all are present it builds the
 * binding; the first absent view stops the search and raises an exception naming it. The fields
 * are final, so a binding always refers to the views found when bind ran.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.component.tableview.TableView;
import id.co.brasaren.feature.discovery.screener.R;

public final class ScreenerTableViewActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. Every other field is a descendant found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout screenerToolbar;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvScreenerItemCount;

  @NonNull
  public final TextView tvScreenerName;

  @NonNull
  public final LinearLayout vEmpty;

  @NonNull
  public final LinearLayout vError;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every parameter.
   */
  private ScreenerTableViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull Button btnAction, @NonNull ImageView ivAction,
      @NonNull ImageView ivAction1, @NonNull ImageView ivAction2, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivEmpty, @NonNull ConstraintLayout screenerToolbar,
      @NonNull CoordinatorLayout snackbarContainer, @NonNull TableView tableView,
      @NonNull TextView tvAction, @NonNull TextView tvActionDesc, @NonNull TextView tvActionTitle,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvScreenerItemCount,
      @NonNull TextView tvScreenerName, @NonNull LinearLayout vEmpty,
      @NonNull LinearLayout vError) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.btnAction = btnAction;
    this.ivAction = ivAction;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.screenerToolbar = screenerToolbar;
    this.snackbarContainer = snackbarContainer;
    this.tableView = tableView;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvScreenerItemCount = tvScreenerItemCount;
    this.tvScreenerName = tvScreenerName;
    this.vEmpty = vEmpty;
    this.vError = vError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerTableViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root has no parent and no parent-derived layout
    // params until the caller adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerTableViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root rather than parent.
    // Adding to parent here instead still lets the inflater use parent to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.screener_table_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerTableViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // Lookups run in alphabetical order of field name, and only the first missing view is
    // reported. For example, if both tvAction and vError are absent, the loop stops at tvAction
    // and the exception names tvAction, even though vError is also missing.
    missingId: {
      id = R.id.actionBarrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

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

      id = R.id.ivAction1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.ivAction2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.screenerToolbar;
      ConstraintLayout screenerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (screenerToolbar == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.tableView;
      // findChildViewById is generic, so the result is cast to the declared type when assigned. A
      // view that has this id but a different class fails here with a ClassCastException rather
      // than reaching the null check.
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvScreenerItemCount;
      TextView tvScreenerItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerItemCount == null) {
        break missingId;
      }

      id = R.id.tvScreenerName;
      TextView tvScreenerName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerName == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      LinearLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vError;
      LinearLayout vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, so binding a view from a different
      // layout fails at this cast.
      return new ScreenerTableViewActivityBinding((RelativeLayout) rootView, actionBarrier, btnAction,
          ivAction, ivAction1, ivAction2, ivBack, ivEmpty, screenerToolbar, snackbarContainer,
          tableView, tvAction, tvActionDesc, tvActionTitle, tvEmptyDesc, tvScreenerItemCount,
          tvScreenerName, vEmpty, vError);
    }
    // getResourceName returns the id's full name in package:type/entry form, which the message
    // below uses in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
