/*
 * Gives typed access to the views of the component_dt_multiplier_label layout: a CardView root
 * holding one TextView, tvMultiplierValue. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. bind finds the single child by id,
 * casts the root, and builds the binding through the private constructor.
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

public final class ComponentDtMultiplierLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentDtMultiplierLabelBinding(@NonNull CardView rootView,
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
  public static ComponentDtMultiplierLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtMultiplierLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching is done by addView below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.component_dt_multiplier_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtMultiplierLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child skip to the exception code with its id already stored
    // in id. If the lookup succeeds, the return inside the block bypasses the exception entirely.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException here after the
      // child lookup has succeeded.
      return new ComponentDtMultiplierLabelBinding((CardView) rootView, tvMultiplierValue);
    }
    // getResourceName converts the id into its package:type/name form, so the exception names
    // tvMultiplierValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
