/*
 * Maps the f_kyc_address layout onto eighteen typed fields. These are two action buttons, six text
 * inputs with their six TextInputLayout wrappers, and the containers and label that group them
 * under a scrolling root. Callers get a binding from either inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on an existing view. bind checks every
 * child in declaration order and only then calls the private constructor, so each field is
 * guaranteed non-null. The first missing child aborts the binding with a NullPointerException
 * whose message names that child's resource.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.user.R;

public final class FKycAddressBinding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns it as NestedScrollView, because bind casts the given view
   * to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnInputManual;

  @NonNull
  public final Button btnUseCurrentLocation;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Unlike the other five inputs this one is an AppCompatAutoCompleteTextView, not a
   * TextInputEditText, so code that handles the inputs together must not assume a single type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etCity;

  @NonNull
  public final TextInputEditText etHouseNumber;

  @NonNull
  public final TextInputEditText etLocality;

  @NonNull
  public final TextInputEditText etSubLocality;

  @NonNull
  public final TextInputEditText etZip;

  /**
   * Each til field is the TextInputLayout paired by name with the matching et field; the two are
   * found by separate ids, and both must be present.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilLocality;

  @NonNull
  public final TextInputLayout tilSubLocality;

  @NonNull
  public final TextInputLayout tilZip;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final LinearLayout vFields;

  @NonNull
  public final LinearLayout vLocation;

  @NonNull
  public final RelativeLayout vOr;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * nineteen arguments is null.
   */
  private FKycAddressBinding(@NonNull NestedScrollView rootView, @NonNull Button btnInputManual,
      @NonNull Button btnUseCurrentLocation, @NonNull TextInputEditText etAddress,
      @NonNull AppCompatAutoCompleteTextView etCity, @NonNull TextInputEditText etHouseNumber,
      @NonNull TextInputEditText etLocality, @NonNull TextInputEditText etSubLocality,
      @NonNull TextInputEditText etZip, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilLocality, @NonNull TextInputLayout tilSubLocality,
      @NonNull TextInputLayout tilZip, @NonNull TextView tvOr, @NonNull LinearLayout vFields,
      @NonNull LinearLayout vLocation, @NonNull RelativeLayout vOr) {
    this.rootView = rootView;
    this.btnInputManual = btnInputManual;
    this.btnUseCurrentLocation = btnUseCurrentLocation;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etHouseNumber = etHouseNumber;
    this.etLocality = etLocality;
    this.etSubLocality = etSubLocality;
    this.etZip = etZip;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilHouseNumber = tilHouseNumber;
    this.tilLocality = tilLocality;
    this.tilSubLocality = tilSubLocality;
    this.tilZip = tilZip;
    this.tvOr = tvOr;
    this.vFields = vFields;
    this.vLocation = vLocation;
    this.vOr = vOr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root, which is what bind must
    // receive; when attachToParent is true, the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.f_kyc_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycAddressBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error path below can report exactly
    // which view broke the chain.
    int id;
    // Checks run in a fixed order: the buttons, then the six et inputs, the six til wrappers, and
    // finally tvOr, vFields, vLocation and vOr.
    missingId: {
      id = R.id.btnInputManual;
      Button btnInputManual = ViewBindings.findChildViewById(rootView, id);
      if (btnInputManual == null) {
        break missingId;
      }

      id = R.id.btnUseCurrentLocation;
      Button btnUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // The result is typed as AppCompatAutoCompleteTextView; if the view with this id is of
      // another type, the assignment fails with a ClassCastException rather than returning null.
      id = R.id.etCity;
      AppCompatAutoCompleteTextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      TextInputEditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etLocality;
      TextInputEditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.etSubLocality;
      TextInputEditText etSubLocality = ViewBindings.findChildViewById(rootView, id);
      if (etSubLocality == null) {
        break missingId;
      }

      id = R.id.etZip;
      TextInputEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      // The wrappers are checked only after all six inputs, so a layout missing both etZip and
      // tilAddress reports etZip.
      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilHouseNumber;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.tilLocality;
      TextInputLayout tilLocality = ViewBindings.findChildViewById(rootView, id);
      if (tilLocality == null) {
        break missingId;
      }

      id = R.id.tilSubLocality;
      TextInputLayout tilSubLocality = ViewBindings.findChildViewById(rootView, id);
      if (tilSubLocality == null) {
        break missingId;
      }

      id = R.id.tilZip;
      TextInputLayout tilZip = ViewBindings.findChildViewById(rootView, id);
      if (tilZip == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.vFields;
      LinearLayout vFields = ViewBindings.findChildViewById(rootView, id);
      if (vFields == null) {
        break missingId;
      }

      id = R.id.vLocation;
      LinearLayout vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.vOr;
      RelativeLayout vOr = ViewBindings.findChildViewById(rootView, id);
      if (vOr == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; handing bind any other view type throws
      // ClassCastException even if every child id resolves.
      return new FKycAddressBinding((NestedScrollView) rootView, btnInputManual,
          btnUseCurrentLocation, etAddress, etCity, etHouseNumber, etLocality, etSubLocality, etZip,
          tilAddress, tilCity, tilHouseNumber, tilLocality, tilSubLocality, tilZip, tvOr, vFields,
          vLocation, vOr);
    }
    // For example, if everything up to tilHouseNumber is found but tilLocality is not, id is
    // R.id.tilLocality and the message ends with its name in package:id/tilLocality form.
    // tilSubLocality through vOr are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
