/*
 * Binds the views of the pro/lite mode selection bottom-sheet layout to typed fields. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up eleven
 * required children by ID and throws NullPointerException naming the first one that is missing. On
 * success the binding keeps the root and those children for the caller. All fields are final and
 * set once, so a binding keeps the same view objects for its whole life.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class BottomSheetCoinProLiteModeSelectionBinding implements ViewBinding {
  /**
   * The inflated layout's root; it is private and reached through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rbLiteMode;

  @NonNull
  public final RadioButton rbProMode;

  @NonNull
  public final TextView tvLiteModeBadgeNew;

  @NonNull
  public final TextView tvLiteModeDesc;

  @NonNull
  public final TextView tvLiteModeTitle;

  @NonNull
  public final TextView tvProModeDesc;

  @NonNull
  public final TextView tvProModeTitle;

  @NonNull
  public final ConstraintLayout vLiteModeSelection;

  @NonNull
  public final ConstraintLayout vProModeSelection;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomSheetCoinProLiteModeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull RadioButton rbLiteMode, @NonNull RadioButton rbProMode,
      @NonNull TextView tvLiteModeBadgeNew, @NonNull TextView tvLiteModeDesc,
      @NonNull TextView tvLiteModeTitle, @NonNull TextView tvProModeDesc,
      @NonNull TextView tvProModeTitle, @NonNull ConstraintLayout vLiteModeSelection,
      @NonNull ConstraintLayout vProModeSelection, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rbLiteMode = rbLiteMode;
    this.rbProMode = rbProMode;
    this.tvLiteModeBadgeNew = tvLiteModeBadgeNew;
    this.tvLiteModeDesc = tvLiteModeDesc;
    this.tvLiteModeTitle = tvLiteModeTitle;
    this.tvProModeDesc = tvProModeDesc;
    this.tvProModeTitle = tvProModeTitle;
    this.vLiteModeSelection = vLiteModeSelection;
    this.vProModeSelection = vProModeSelection;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoinProLiteModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinProLiteModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_coin_pro_lite_mode_selection, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child leaves the root already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinProLiteModeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if rbProMode is missing, id holds R.id.rbProMode, and ivImage and rbLiteMode
      // were already found.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rbLiteMode;
      RadioButton rbLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (rbLiteMode == null) {
        break missingId;
      }

      id = R.id.rbProMode;
      RadioButton rbProMode = ViewBindings.findChildViewById(rootView, id);
      if (rbProMode == null) {
        break missingId;
      }

      id = R.id.tvLiteModeBadgeNew;
      TextView tvLiteModeBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteModeBadgeNew == null) {
        break missingId;
      }

      id = R.id.tvLiteModeDesc;
      TextView tvLiteModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteModeDesc == null) {
        break missingId;
      }

      id = R.id.tvLiteModeTitle;
      TextView tvLiteModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteModeTitle == null) {
        break missingId;
      }

      id = R.id.tvProModeDesc;
      TextView tvProModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProModeDesc == null) {
        break missingId;
      }

      id = R.id.tvProModeTitle;
      TextView tvProModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProModeTitle == null) {
        break missingId;
      }

      id = R.id.vLiteModeSelection;
      ConstraintLayout vLiteModeSelection = ViewBindings.findChildViewById(rootView, id);
      if (vLiteModeSelection == null) {
        break missingId;
      }

      id = R.id.vProModeSelection;
      ConstraintLayout vProModeSelection = ViewBindings.findChildViewById(rootView, id);
      if (vProModeSelection == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new BottomSheetCoinProLiteModeSelectionBinding((ConstraintLayout) rootView, ivImage,
          rbLiteMode, rbProMode, tvLiteModeBadgeNew, tvLiteModeDesc, tvLiteModeTitle, tvProModeDesc,
          tvProModeTitle, vLiteModeSelection, vProModeSelection, vSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
