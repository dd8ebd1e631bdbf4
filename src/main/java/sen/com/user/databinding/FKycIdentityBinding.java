/*
 * Binds the views of layout f_kyc_identity to sixteen typed final fields held by one immutable
 * object. The views are buttons, an image view, text inputs, auto-complete fields, their
 * TextInputLayout containers and two LinearLayouts. Either inflate overload builds the tree and
 * calls bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id. Callers reach the scroll
 * view root through getRoot and every child through the public fields.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.user.R;

public final class FKycIdentityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to NestedScrollView only
   * after all sixteen lookups pass, so a layout whose root has another type fails there with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnChangeKTP;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final TextInputEditText etKTP;

  /**
   * etMaritalStatus, etOccupation and etReligion are auto-complete text views. etKTP and
   * etPlaceOfBirth are TextInputEditText, so the two groups expose different text APIs.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etMaritalStatus;

  @NonNull
  public final AppCompatAutoCompleteTextView etOccupation;

  @NonNull
  public final TextInputEditText etPlaceOfBirth;

  @NonNull
  public final AppCompatAutoCompleteTextView etReligion;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each TextInputLayout field is looked up by its own id, separately from the et field with the
   * matching suffix. Both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilKTP;

  @NonNull
  public final TextInputLayout tilMaritalStatus;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextInputLayout tilPlaceOfBirth;

  @NonNull
  public final TextInputLayout tilReligion;

  @NonNull
  public final LinearLayout vOthers;

  @NonNull
  public final LinearLayout vPickImage;

  @NonNull
  public final TextToggleableSection vSectionOther;

  /**
   * Private: the only path to an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private FKycIdentityBinding(@NonNull NestedScrollView rootView, @NonNull Button btnChangeKTP,
      @NonNull Button btnValidate, @NonNull TextInputEditText etKTP,
      @NonNull AppCompatAutoCompleteTextView etMaritalStatus,
      @NonNull AppCompatAutoCompleteTextView etOccupation,
      @NonNull TextInputEditText etPlaceOfBirth, @NonNull AppCompatAutoCompleteTextView etReligion,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilKTP,
      @NonNull TextInputLayout tilMaritalStatus, @NonNull TextInputLayout tilOccupation,
      @NonNull TextInputLayout tilPlaceOfBirth, @NonNull TextInputLayout tilReligion,
      @NonNull LinearLayout vOthers, @NonNull LinearLayout vPickImage,
      @NonNull TextToggleableSection vSectionOther) {
    this.rootView = rootView;
    this.btnChangeKTP = btnChangeKTP;
    this.btnValidate = btnValidate;
    this.etKTP = etKTP;
    this.etMaritalStatus = etMaritalStatus;
    this.etOccupation = etOccupation;
    this.etPlaceOfBirth = etPlaceOfBirth;
    this.etReligion = etReligion;
    this.ivImage = ivImage;
    this.tilKTP = tilKTP;
    this.tilMaritalStatus = tilMaritalStatus;
    this.tilOccupation = tilOccupation;
    this.tilPlaceOfBirth = tilPlaceOfBirth;
    this.tilReligion = tilReligion;
    this.vOthers = vOthers;
    this.vPickImage = vPickImage;
    this.vSectionOther = vSectionOther;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore has no parent-derived
    // layout params, and placing getRoot in the hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and addView below does the attaching when requested, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.f_kyc_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // The labeled block is left by break on the first null, skipping the constructor call. Order
    // follows field names. For example, if ivImage and tilKTP are both absent, ivImage is checked
    // first, so the exception names ivImage and tilKTP is never looked up.
    missingId: {
      id = R.id.btnChangeKTP;
      Button btnChangeKTP = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeKTP == null) {
        break missingId;
      }

      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etKTP;
      TextInputEditText etKTP = ViewBindings.findChildViewById(rootView, id);
      if (etKTP == null) {
        break missingId;
      }

      id = R.id.etMaritalStatus;
      AppCompatAutoCompleteTextView etMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (etMaritalStatus == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      AppCompatAutoCompleteTextView etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.etPlaceOfBirth;
      TextInputEditText etPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.etReligion;
      AppCompatAutoCompleteTextView etReligion = ViewBindings.findChildViewById(rootView, id);
      if (etReligion == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tilKTP;
      TextInputLayout tilKTP = ViewBindings.findChildViewById(rootView, id);
      if (tilKTP == null) {
        break missingId;
      }

      id = R.id.tilMaritalStatus;
      TextInputLayout tilMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tilOccupation;
      TextInputLayout tilOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tilOccupation == null) {
        break missingId;
      }

      id = R.id.tilPlaceOfBirth;
      TextInputLayout tilPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tilReligion;
      TextInputLayout tilReligion = ViewBindings.findChildViewById(rootView, id);
      if (tilReligion == null) {
        break missingId;
      }

      id = R.id.vOthers;
      LinearLayout vOthers = ViewBindings.findChildViewById(rootView, id);
      if (vOthers == null) {
        break missingId;
      }

      id = R.id.vPickImage;
      LinearLayout vPickImage = ViewBindings.findChildViewById(rootView, id);
      if (vPickImage == null) {
        break missingId;
      }

      id = R.id.vSectionOther;
      TextToggleableSection vSectionOther = ViewBindings.findChildViewById(rootView, id);
      if (vSectionOther == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null views.
      return new FKycIdentityBinding((NestedScrollView) rootView, btnChangeKTP, btnValidate, etKTP,
          etMaritalStatus, etOccupation, etPlaceOfBirth, etReligion, ivImage, tilKTP,
          tilMaritalStatus, tilOccupation, tilPlaceOfBirth, tilReligion, vOthers, vPickImage,
          vSectionOther);
    }
    // After a break, id is the one whose lookup returned null. getResourceName maps it to the full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
