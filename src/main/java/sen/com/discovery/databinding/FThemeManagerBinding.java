/*
 * Binds the four child views of the f_theme_manager layout and its LinearLayout root to typed
 * fields. inflate builds the view tree and hands it to bind. bind checks the button, tooltip icon,
 * list and section text in that order and stops at the first missing one with a
 * NullPointerException naming its id. The same root object is exposed as both getRoot() and
 * vParent.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FThemeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeAll;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final LinearLayout vParent;

  private FThemeManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeAll,
      @NonNull AppCompatImageView ivTooltip, @NonNull RecyclerView rvList,
      @NonNull TextView tvSection, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.ivTooltip = ivTooltip;
    this.rvList = rvList;
    this.tvSection = tvSection;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FThemeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FThemeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent only after
    // inflation, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_theme_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FThemeManagerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return to the error path with id left at
    // the failing lookup's value. A root that has every view except tvSection yields a message
    // naming tvSection.
    missingId: {
      id = R.id.btnSeeAll;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      AppCompatImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // vParent is taken from the root itself rather than searched for among its children, so
      // vParent and getRoot() are the same object.
      LinearLayout vParent = (LinearLayout) rootView;

      return new FThemeManagerBinding((LinearLayout) rootView, btnSeeAll, ivTooltip, rvList,
          tvSection, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
