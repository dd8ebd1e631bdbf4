/*
 * Binds a bottom sheet layout for chart indicator settings: a LinearLayout root with reset and
 * submit MaterialButtons, a close icon, a title, a RecyclerView and a LinearLayout holding the
 * buttons. inflate creates the views and passes the root to bind. bind resolves each child in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first absent id. The fields are final and set once, so a binding reflects the views that were
 * present at bind time.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.coin.R;

public final class ChartIndicatorSettingBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvIndicatorItemList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vButtons;

  private ChartIndicatorSettingBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSubmit,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvIndicatorItemList,
      @NonNull TextView tvTitle, @NonNull LinearLayout vButtons) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvIndicatorItemList = rvIndicatorItemList;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartIndicatorSettingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartIndicatorSettingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_indicator_setting_bottom_sheet_fragment, parent, false);
    // Attaching is done here rather than by the inflater, so the view passed to bind stays the
    // layout root, which bind then casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartIndicatorSettingBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. The result is cast to
      // MaterialButton on assignment, so a view of another class under this id throws a
      // ClassCastException.
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, R.id.btnReset);
      if (btnReset == null) {
        id = R.id.btnReset;
        break missingId;
      }

      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      RecyclerView rvIndicatorItemList = ViewBindings.findChildViewById(rootView, R.id.rvIndicatorItemList);
      if (rvIndicatorItemList == null) {
        id = R.id.rvIndicatorItemList;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, R.id.vButtons);
      if (vButtons == null) {
        id = R.id.vButtons;
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ChartIndicatorSettingBottomSheetFragmentBinding((LinearLayout) rootView, btnReset,
          btnSubmit, ivClose, rvIndicatorItemList, tvTitle, vButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
