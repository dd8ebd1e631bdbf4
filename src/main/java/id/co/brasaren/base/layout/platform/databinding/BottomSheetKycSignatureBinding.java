/*
 * Binds bottom_sheet_kyc_signature, whose root is a ScrollView holding an action button, a close
 * icon, title and description text, and two LinearLayoutCompat groups. Both inflate overloads hand
 * the new root to bind. bind resolves six views by id in field order and builds the binding only
 * if all exist. None of the bound fields is the root, so getRoot is the only way to reach the
 * scrolling container.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.platform.R;

public final class BottomSheetKycSignatureBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot. This is the view to add to a parent, not any of the bound
   * children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat vDescription;

  @NonNull
  public final LinearLayoutCompat vImage;

  private BottomSheetKycSignatureBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAction, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat vDescription, @NonNull LinearLayoutCompat vImage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDescription = vDescription;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKycSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKycSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the ScrollView root itself for
    // bind.
    View root = inflater.inflate(R.layout.bottom_sheet_kyc_signature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKycSignatureBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups follow the order btnAction, ivClose, tvDescription, tvTitle, vDescription, vImage.
    // If tvTitle is the first absent view, id is R.id.tvTitle at the break and the message carries
    // its resource name.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDescription;
      LinearLayoutCompat vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vImage;
      LinearLayoutCompat vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      // The cast needs a ScrollView root. Any other root type fails here with ClassCastException
      // after all six lookups have passed.
      return new BottomSheetKycSignatureBinding((ScrollView) rootView, btnAction, ivClose,
          tvDescription, tvTitle, vDescription, vImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
