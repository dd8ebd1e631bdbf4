/*
 * Inflates or binds layout component_dt_multiplier_label_small, whose CardView root holds one
 * TextView named tvMultiplierValue. Both inflate overloads end in bind, and bind is also usable on
 * a view that is already inflated. A missing child is reported as a NullPointerException naming
 * the view's resource.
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

public final class ComponentDtMultiplierLabelSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentDtMultiplierLabelSmallBinding(@NonNull CardView rootView,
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
  public static ComponentDtMultiplierLabelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtMultiplierLabelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. It is added by addView afterwards,
    // so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.component_dt_multiplier_label_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtMultiplierLabelSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. Since only one lookup exists here, id
    // at the error path is tvMultiplierValue's id.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // Reaching this line means the child was found. The root is cast to CardView, so a different
      // root type throws ClassCastException.
      return new ComponentDtMultiplierLabelSmallBinding((CardView) rootView, tvMultiplierValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
