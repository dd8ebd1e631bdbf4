/*
 * Binds the popup_update_bank_account_buttons layout: a negative and a positive MaterialButton
 * with a separator view, under a RelativeLayout root. Both inflate overloads end in bind. bind
 * checks btnNegative, btnPositive and vSeparator in order and constructs the holder only when all
 * three exist. Callers then reach the buttons through the final public fields and get the whole
 * row from getRoot.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.user.R;

public final class PopupUpdateBankAccountButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Typed as a plain View, so the lookup accepts any widget that carries the vSeparator id.
   */
  @NonNull
  public final View vSeparator;

  private PopupUpdateBankAccountButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBankAccountButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBankAccountButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the view passed to bind is the layout's RelativeLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.popup_update_bank_account_buttons, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBankAccountButtonsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      // The first missing button stops the lookup; later ids are not checked.
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopupUpdateBankAccountButtonsBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, vSeparator);
    }
    // Names the id that failed. If both buttons exist but vSeparator does not, the message names
    // vSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
