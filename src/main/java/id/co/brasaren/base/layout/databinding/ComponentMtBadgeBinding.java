/*
 * Holds the LinearLayout root of layout component_mt_badge together with its TextView
 * tvMultiplierValue. inflate builds the tree and calls bind. bind finds the TextView among the
 * root's descendants and stores both references in final fields.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ComponentMtBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMultiplierValue;

  private ComponentMtBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMultiplierValue) {
    this.rootView = rootView;
    this.tvMultiplierValue = tvMultiplierValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMtBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMtBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent, when given, only provides layout params. The explicit
    // addView below is what attaches, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_mt_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMtBadgeBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the break jumps past the return to the error path. There id is
    // R.id.tvMultiplierValue, and the exception message carries its resource name.
    missingId: {
      id = R.id.tvMultiplierValue;
      TextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      // The root here is a LinearLayout, unlike the CardView-rooted labels, so a root of any other
      // type throws ClassCastException.
      return new ComponentMtBadgeBinding((LinearLayout) rootView, tvMultiplierValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
