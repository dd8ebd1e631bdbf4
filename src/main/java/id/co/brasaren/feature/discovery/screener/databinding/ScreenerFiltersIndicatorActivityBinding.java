/*
 * Holds sixteen child views of screener_filters_indicator_activity under a ConstraintLayout root:
 * buttons, image views, two RecyclerViews, nested ConstraintLayouts, text views, LinearLayouts and
 * a plain View. No public field aliases the root; each one comes from its own id lookup in bind.
 * inflate creates the tree and forwards it to bind. bind checks the ids one by one in declaration
 * order and either returns a fully populated instance or throws naming the first view it could not
 * find.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.feature.discovery.screener.R;

public final class ScreenerFiltersIndicatorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAction is a plain Button, while btnPreview below is a MaterialButton. The layout element
   * behind each id must match its declared type, because the lookup result is cast on assignment.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final MaterialButton btnPreview;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Found by its own id among the root's descendants, so this ConstraintLayout is a separate view
   * from the root, unlike the root aliases in layouts whose top element carries a field.
   */
  @NonNull
  public final ConstraintLayout screenerToolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvIndicators;

  @NonNull
  public final TextView tvScreenerName;

  /**
   * vContent and vError are also looked up as descendants. Here vError is a LinearLayout; its type
   * is fixed by this layout alone.
   */
  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final LinearLayout vError;

  /**
   * Typed only as View, so any element type with this id satisfies the lookup. Callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * There are seventeen parameters, the root followed by the sixteen children in declaration
   * order. Several adjacent parameters share a type, such as two ImageViews, two RecyclerViews and
   * five TextViews, so a reordering in bind would compile and silently mix up fields.
   */
  private ScreenerFiltersIndicatorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull MaterialButton btnPreview, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvFilter, @NonNull ConstraintLayout screenerToolbar,
      @NonNull TextView tvAction, @NonNull TextView tvActionDesc, @NonNull TextView tvActionTitle,
      @NonNull TextView tvIndicators, @NonNull TextView tvScreenerName,
      @NonNull ConstraintLayout vContent, @NonNull LinearLayout vError,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnPreview = btnPreview;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvCategory = rvCategory;
    this.rvFilter = rvFilter;
    this.screenerToolbar = screenerToolbar;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.tvIndicators = tvIndicators;
    this.tvScreenerName = tvScreenerName;
    this.vContent = vContent;
    this.vError = vError;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerFiltersIndicatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerFiltersIndicatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The separate addView call runs only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screener_filters_indicator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerFiltersIndicatorActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field declaration order. For example, a layout missing both tvAction
      // and vError reports only tvAction, because tvAction is checked first and its break skips
      // everything after it.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      MaterialButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so the failure message always matches the lookup
      // that returned null, even this deep into the sequence.
      id = R.id.screenerToolbar;
      ConstraintLayout screenerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (screenerToolbar == null) {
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

      id = R.id.tvIndicators;
      TextView tvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicators == null) {
        break missingId;
      }

      id = R.id.tvScreenerName;
      TextView tvScreenerName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerName == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vError;
      LinearLayout vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. Adding a view to this binding means adding
      // a field, a constructor parameter in matching position and a lookup step here.
      return new ScreenerFiltersIndicatorActivityBinding((ConstraintLayout) rootView, btnAction,
          btnPreview, ivAction, ivBack, llBottom, rvCategory, rvFilter, screenerToolbar, tvAction,
          tvActionDesc, tvActionTitle, tvIndicators, tvScreenerName, vContent, vError,
          verticalDivider);
    }
    // id cannot be stale here: every break happens right after a lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
