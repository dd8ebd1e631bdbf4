/*
 * Binds a bottom sheet laid out under a LinearLayout root and exposes its eight children with ids
 * as final typed fields. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks the children up in a fixed order and either returns a
 * complete instance or throws, naming the first child it could not find.
 */
package id.co.brasaren.base.layout.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

/**
 * Holds typed references to the children of bottom_sheet_brasaren_option that have an id, under a
 * LinearLayout root. All fields are non-null for any constructed instance.
 */
public final class BottomSheetBrasarenOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final View vSeparator;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private BottomSheetBrasarenOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vButtons, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrasarenOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrasarenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. With a
    // non-null parent, the inflater still generates layout params that match that parent.
    View root = inflater.inflate(R.layout.bottom_sheet_brasaren_option, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrasarenOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order only affects which id is reported. If both buttons are present but ivClose is
    // absent, the block stops at the third lookup and id is R.id.ivClose.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws a ClassCastException.
      return new BottomSheetBrasarenOptionBinding((LinearLayout) rootView, btnNegative, btnPositive,
          ivClose, rvList, tvDescription, tvTitle, vButtons, vSeparator);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
