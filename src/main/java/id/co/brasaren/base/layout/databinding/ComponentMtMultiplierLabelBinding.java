/*
 * Binds layout component_mt_multiplier_label: a CardView root plus its TextView tvMultiplierValue,
 * looked up once in bind. Both inflate overloads end in bind. bind either returns the holder or
 * throws a NullPointerException that names the missing child.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ComponentMtMultiplierLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentMtMultiplierLabelBinding(@NonNull CardView rootView,
      @NonNull TextView tvMultiplierValue) {
    this.rootView = rootView;
    this.tvMultiplierValue = tvMultiplierValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMtMultiplierLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMtMultiplierLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is done by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_mt_multiplier_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMtMultiplierLabelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block. id keeps the id that was searched for, so the
    // exception message can name it.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new ComponentMtMultiplierLabelBinding((CardView) rootView, tvMultiplierValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
