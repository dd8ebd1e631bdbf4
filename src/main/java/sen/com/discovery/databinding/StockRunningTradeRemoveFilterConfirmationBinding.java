/*
 * Binds the layout stock_running_trade_remove_filter_confirmation. Its LinearLayout root holds two
 * MaterialButtons, an image, title and description texts, a LinearLayout for the buttons and a
 * FrameLayout named vCustomView. inflate loads the layout and hands it to bind, which checks each
 * of the seven ids in turn and only then constructs the binding. So every public field is non-null
 * once an instance exists, and callers read the fields directly because the class keeps no other
 * state.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.discovery.R;

public final class StockRunningTradeRemoveFilterConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack and btnDelete share the type MaterialButton and differ only by id. Swapping those ids
   * in the layout would silently swap the fields.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vButtons;

  /**
   * vCustomView is a FrameLayout slot that this class never fills; any content is left to callers.
   */
  @NonNull
  public final FrameLayout vCustomView;

  private StockRunningTradeRemoveFilterConfirmationBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton btnBack, @NonNull final MaterialButton btnDelete,
      @NonNull final AppCompatImageView ivImage, @NonNull final TextView tvDescription,
      @NonNull final TextView tvTitle, @NonNull final LinearLayout vButtons,
      @NonNull final FrameLayout vCustomView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vCustomView = vCustomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRunningTradeRemoveFilterConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // This is shorthand for inflate with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRunningTradeRemoveFilterConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. bind
    // needs that root for its child lookups and its final cast.
    final View root = inflater.inflate(R.layout.stock_running_trade_remove_filter_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRunningTradeRemoveFilterConfirmationBinding bind(@NonNull final View rootView) {
    // Each of the seven lookups follows the same pattern. It finds the id under rootView, and on
    // null throws NullPointerException with the resource's full name, so the first absent id ends
    // binding.
    final MaterialButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
    if (btnBack == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.btnBack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
    if (btnDelete == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.btnDelete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    if (ivImage == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.ivImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
    if (tvDescription == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvDescription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final LinearLayout vButtons = ViewBindings.findChildViewById(rootView, R.id.vButtons);
    if (vButtons == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vButtons);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final FrameLayout vCustomView = ViewBindings.findChildViewById(rootView, R.id.vCustomView);
    if (vCustomView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.vCustomView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments follow field order. A mix-up between two fields of the same type, such as
    // tvDescription and tvTitle, would still compile.
    return new StockRunningTradeRemoveFilterConfirmationBinding((LinearLayout) rootView, btnBack, btnDelete, ivImage, tvDescription, tvTitle, vButtons, vCustomView);
  }
}
