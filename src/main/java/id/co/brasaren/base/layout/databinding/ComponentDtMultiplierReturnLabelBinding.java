/*
 * Binds layout component_dt_multiplier_return_label, a CardView whose single looked-up child is
 * the TextView tvMultiplierReturnValue. The inflate overloads create the view tree and delegate to
 * bind. bind finds the child and builds an immutable holder of root and child, or throws naming
 * the missing id.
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

public final class ComponentDtMultiplierReturnLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierReturnValue;

  private ComponentDtMultiplierReturnLabelBinding(@NonNull CardView rootView,
      @NonNull TextView tvMultiplierReturnValue) {
    this.rootView = rootView;
    this.tvMultiplierReturnValue = tvMultiplierReturnValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDtMultiplierReturnLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtMultiplierReturnLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here because attachToRoot is false.
    // The explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_dt_multiplier_return_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtMultiplierReturnLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a failed lookup. After the break, id still holds
    // R.id.tvMultiplierReturnValue, which the message then reports by name.
    missingId: {
      id = R.id.tvMultiplierReturnValue;
      TextView tvMultiplierReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierReturnValue == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ComponentDtMultiplierReturnLabelBinding((CardView) rootView,
          tvMultiplierReturnValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
