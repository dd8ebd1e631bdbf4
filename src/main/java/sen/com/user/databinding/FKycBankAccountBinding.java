/*
 * Binds the six views of the f_kyc_bank_account layout to typed fields: three inputs, each inside
 * its own TextInputLayout, beneath a scrolling root. The inflate methods inflate that layout and
 * hand its root to bind, and bind can also be given a view inflated elsewhere. bind finds the
 * inputs first and then their wrappers. A binding is created only after all six are found, so
 * every field is non-null, and otherwise the first missing view is reported in a
 * NullPointerException.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.user.R;

public final class FKycBankAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etAccountHolder;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * Typed as AppCompatAutoCompleteTextView, unlike the two TextInputEditText inputs; the view with
   * this id must be of that type for bind to succeed.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etBankName;

  /**
   * The three til fields wrap the et fields of the same suffix; bind checks the wrappers only
   * after all three inputs.
   */
  @NonNull
  public final TextInputLayout tilAccountHolder;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankName;

  private FKycBankAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etAccountHolder, @NonNull TextInputEditText etAccountNumber,
      @NonNull AppCompatAutoCompleteTextView etBankName,
      @NonNull TextInputLayout tilAccountHolder, @NonNull TextInputLayout tilAccountNumber,
      @NonNull TextInputLayout tilBankName) {
    // Only bind calls this constructor, so each argument has already been checked for null.
    this.rootView = rootView;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.tilAccountHolder = tilAccountHolder;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankName = tilBankName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, not parent, so bind always
    // receives the view it casts; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.f_kyc_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycBankAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once a lookup fails and breaks out, id identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.etAccountHolder;
      TextInputEditText etAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolder == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      // If the view under this id is not an AppCompatAutoCompleteTextView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatAutoCompleteTextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.tilAccountHolder;
      TextInputLayout tilAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountHolder == null) {
        break missingId;
      }

      id = R.id.tilAccountNumber;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilBankName;
      TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      // The given root must be a NestedScrollView, or the cast throws ClassCastException after all
      // lookups pass.
      return new FKycBankAccountBinding((NestedScrollView) rootView, etAccountHolder,
          etAccountNumber, etBankName, tilAccountHolder, tilAccountNumber, tilBankName);
    }
    // Example: if the three inputs and tilAccountHolder are found but tilAccountNumber is not, id
    // equals R.id.tilAccountNumber, tilBankName is skipped, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
