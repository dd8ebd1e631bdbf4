/*
 * Wraps the preset_screener_landing_toolbar layout: a ConstraintLayout root with a left
 * AppCompatImageView, two right ImageViews and a title TextView. inflate builds the tree from the
 * layout and hands it to bind. bind can also be applied directly to a root that is already in a
 * hierarchy. Either path yields an instance only when all four child ids resolve.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;

public final class PresetScreenerLandingToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseToolbar;

  @NonNull
  public final AppCompatImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final ImageView ivBaseRight2;

  @NonNull
  public final TextView tvBaseTitle;

  private PresetScreenerLandingToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseToolbar, @NonNull AppCompatImageView ivBaseLeft,
      @NonNull ImageView ivBaseRight, @NonNull ImageView ivBaseRight2,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.ivBaseRight2 = ivBaseRight2;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetScreenerLandingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and its root XML layout attributes are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetScreenerLandingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preset_screener_landing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetScreenerLandingToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast expects a ConstraintLayout root. Any other root type throws ClassCastException
      // here, before any id is looked up.
      ConstraintLayout baseToolbar = (ConstraintLayout) rootView;

      id = R.id.ivBaseLeft;
      AppCompatImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.ivBaseRight2;
      ImageView ivBaseRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight2 == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new PresetScreenerLandingToolbarBinding((ConstraintLayout) rootView, baseToolbar,
          ivBaseLeft, ivBaseRight, ivBaseRight2, tvBaseTitle);
    }
    // id names the lookup that failed. For example, when only ivBaseRight2 is absent, the first
    // two lookups succeed, id is left at R.id.ivBaseRight2, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
