/*
 * Connects the f_kyc_duck_document layout to ten typed fields under a scrolling root. These are
 * four MajestyEditText inputs, a button, an image view, an error text view, and the two containers
 * vDisplay and vPicker. Both inflate methods funnel into bind, which looks up the nine children in
 * a fixed order and calls the private constructor only when all are present. Every public field is
 * therefore non-null, and a single missing child makes bind throw a NullPointerException naming
 * it.
 */
package sen.com.user.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.user.R;

public final class FKycDuckDocumentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnChange;

  /**
   * The four inputs are MajestyEditText, so each id must resolve to a view of that class or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MajestyEditText etAccountHolder;

  @NonNull
  public final MajestyEditText etAccountNumber;

  @NonNull
  public final MajestyEditText etBankName;

  @NonNull
  public final MajestyEditText etMotherName;

  @NonNull
  public final ImageView ivImage;

  /**
   * Held like any other field here; bind requires it to exist even though nothing in this class
   * reads or changes it.
   */
  @NonNull
  public final TextView tvErrorKTP;

  /**
   * vDisplay and vPicker are both required by bind; this class does not switch between them, so
   * any showing or hiding is up to the caller.
   */
  @NonNull
  public final RelativeLayout vDisplay;

  @NonNull
  public final LinearLayout vPicker;

  /**
   * Private: bind is the only caller, and it has already verified each argument.
   */
  private FKycDuckDocumentBinding(@NonNull NestedScrollView rootView, @NonNull Button btnChange,
      @NonNull MajestyEditText etAccountHolder, @NonNull MajestyEditText etAccountNumber,
      @NonNull MajestyEditText etBankName, @NonNull MajestyEditText etMotherName,
      @NonNull ImageView ivImage, @NonNull TextView tvErrorKTP, @NonNull RelativeLayout vDisplay,
      @NonNull LinearLayout vPicker) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etMotherName = etMotherName;
    this.ivImage = ivImage;
    this.tvErrorKTP = tvErrorKTP;
    this.vDisplay = vDisplay;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycDuckDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycDuckDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root, which bind needs, instead
    // of parent; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_kyc_duck_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycDuckDocumentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      // Order matters for error reporting: btnChange, then the four inputs, ivImage, tvErrorKTP,
      // vDisplay and finally vPicker.
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etAccountHolder;
      MajestyEditText etAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolder == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      MajestyEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      MajestyEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etMotherName;
      MajestyEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvErrorKTP;
      TextView tvErrorKTP = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorKTP == null) {
        break missingId;
      }

      id = R.id.vDisplay;
      RelativeLayout vDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vDisplay == null) {
        break missingId;
      }

      id = R.id.vPicker;
      LinearLayout vPicker = ViewBindings.findChildViewById(rootView, id);
      if (vPicker == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException even
      // after every child is found.
      return new FKycDuckDocumentBinding((NestedScrollView) rootView, btnChange, etAccountHolder,
          etAccountNumber, etBankName, etMotherName, ivImage, tvErrorKTP, vDisplay, vPicker);
    }
    // For example, if btnChange and etAccountHolder are found but etAccountNumber is not, id is
    // R.id.etAccountNumber, the remaining six lookups never run, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
