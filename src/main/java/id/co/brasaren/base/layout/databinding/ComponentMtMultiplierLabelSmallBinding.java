/*
 * Binds layout component_mt_multiplier_label_small, a CardView whose TextView tvMultiplierValue is
 * resolved once in bind. The inflate overloads only create and optionally attach the tree before
 * delegating to bind. A missing child raises a NullPointerException carrying its resource name.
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

public final class ComponentMtMultiplierLabelSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentMtMultiplierLabelSmallBinding(@NonNull CardView rootView,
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
  public static ComponentMtMultiplierLabelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMtMultiplierLabelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only shapes layout params. The attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_mt_multiplier_label_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMtMultiplierLabelSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes a failed lookup to the shared error code. At that point id is the
    // id of the view that was not found.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // This line runs only after the child was found. A non-CardView root then throws
      // ClassCastException here.
      return new ComponentMtMultiplierLabelSmallBinding((CardView) rootView, tvMultiplierValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
