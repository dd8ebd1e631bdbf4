/*
 * Gives typed access to the views of the component_dt_multiplier_label_rounded_12 layout. It has
 * the same shape as the plain multiplier label binding: a CardView root holding one TextView. Only
 * the layout resource differs. Both inflate overloads inflate that layout detached and call bind,
 * which finds tvMultiplierValue and builds the binding.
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

public final class ComponentDtMultiplierLabelRounded12Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentDtMultiplierLabelRounded12Binding(@NonNull CardView rootView,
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
  public static ComponentDtMultiplierLabelRounded12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtMultiplierLabelRounded12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the rounded_12 layout resource. The parent supplies only layout params, and addView
    // below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_dt_multiplier_label_rounded_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtMultiplierLabelRounded12Binding bind(@NonNull View rootView) {
    int id;
    // If tvMultiplierValue is not found, control leaves the block with id still holding
    // R.id.tvMultiplierValue. A successful lookup returns before the exception code.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // Requires a CardView root. Another root type fails here with ClassCastException, not with
      // the missing-view message.
      return new ComponentDtMultiplierLabelRounded12Binding((CardView) rootView, tvMultiplierValue);
    }
    // Reached only when the lookup failed. getResourceName turns the stored id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
