/*
 * Binds the views of the a_change_phone layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind finds the change button, the phone edit text and its input layout,
 * then wraps them together with the RelativeLayout root. bind can also be called alone on a root
 * inflated elsewhere, and getRoot returns that root.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.user.R;

public final class AChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilPhone;

  private AChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChange,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to the
    // parent without adding the view; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.a_change_phone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AChangePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnChange;
      // findChildViewById searches the root's descendants. The checks run in this order, so the
      // first id not found is the one reported.
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AChangePhoneBinding((RelativeLayout) rootView, btnChange, etPhone, tilPhone);
    }
    // Converts the numeric id to its package:type/name form; for example, a missing input layout
    // yields a name ending in id/tilPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
