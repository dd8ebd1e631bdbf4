/*
 * Binds the component_prolite_switch_view layout to typed fields: a switch and two text views
 * under a ConstraintLayout root. The inflate methods build the view tree, attach it to a parent
 * only on request, and then hand it to bind. Callers that already hold an inflated tree can call
 * bind directly. bind looks up each required child in a fixed order and throws on the first one it
 * cannot find, so any instance it returns has every field set.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentProliteSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial swProLite;

  @NonNull
  public final AppCompatTextView tvLeftText;

  @NonNull
  public final AppCompatTextView tvRightText;

  private ComponentProliteSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial swProLite, @NonNull AppCompatTextView tvLeftText,
      @NonNull AppCompatTextView tvRightText) {
    this.rootView = rootView;
    this.swProLite = swProLite;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProliteSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProliteSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the step below, so bind receives the same unattached root either way.
    View root = inflater.inflate(R.layout.component_prolite_switch_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProliteSwitchViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.swProLite;
      SwitchMaterial swProLite = ViewBindings.findChildViewById(rootView, id);
      if (swProLite == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      AppCompatTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      AppCompatTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // If the root of the bound tree is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ComponentProliteSwitchViewBinding((ConstraintLayout) rootView, swProLite,
          tvLeftText, tvRightText);
    }
    // For example, if tvLeftText is absent, id still holds R.id.tvLeftText at the break, so that
    // name appears in the message and tvRightText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
