/*
 * Binds the signature screen layout, whose RelativeLayout root contains a signature pad, a hint
 * label, a frame, a button row and three buttons, two of them clear buttons. Callers get an
 * instance either from inflate or from bind on a view inflated elsewhere, and both routes end in
 * bind. bind checks all seven children before building the object, so a returned instance never
 * has a null field. getRoot hands back the root for setting as content or adding to a container.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.platform.R;

public final class SignatureActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnClearDisabled;

  @NonNull
  public final MaterialButton btnTake;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvSignHere;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final RelativeLayout vFrame;

  private SignatureActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnClearDisabled,
      @NonNull MaterialButton btnTake, @NonNull SignaturePad signaturePad,
      @NonNull TextView tvSignHere, @NonNull LinearLayout vButtons,
      @NonNull RelativeLayout vFrame) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClearDisabled = btnClearDisabled;
    this.btnTake = btnTake;
    this.signaturePad = signaturePad;
    this.tvSignHere = tvSignHere;
    this.vButtons = vButtons;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent gives the root its layout params; attaching
    // happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run from btnClear to vFrame in this order, and the first miss stops the search: if
    // both btnTake and vFrame are absent, id holds R.id.btnTake and only that name is reported.
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClearDisabled;
      MaterialButton btnClearDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDisabled == null) {
        break missingId;
      }

      id = R.id.btnTake;
      MaterialButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tvSignHere;
      TextView tvSignHere = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vFrame;
      RelativeLayout vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups returned non-null; the root itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new SignatureActivityBinding((RelativeLayout) rootView, btnClear, btnClearDisabled,
          btnTake, signaturePad, tvSignHere, vButtons, vFrame);
    }
    // This line is only reached through a break, so id always belongs to the child that failed,
    // and the message carries its full resource name, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
