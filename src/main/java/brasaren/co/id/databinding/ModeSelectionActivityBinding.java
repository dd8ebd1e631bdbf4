/*
 * Gives typed access to the mode_selection_activity layout: a ConstraintLayout root containing a
 * Guideline and two ImageViews. Both inflate overloads end in bind. bind requires all three
 * children and throws, naming the first one it cannot find.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModeSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBrasarenIcon;

  @NonNull
  public final ImageView ivCoins;

  private ModeSelectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivBrasarenIcon, @NonNull ImageView ivCoins) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBrasarenIcon = ivBrasarenIcon;
    this.ivCoins = ivCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case. The one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.mode_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeSelectionActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Checks run in the order guideline, ivBrasarenIcon, ivCoins. A missing guideline stops the
    // search at once, so the message never mentions the image views even if they are absent too.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.ivBrasarenIcon;
      ImageView ivBrasarenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrasarenIcon == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ModeSelectionActivityBinding((ConstraintLayout) rootView, guideline, ivBrasarenIcon,
          ivCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
