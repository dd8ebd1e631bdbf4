/*
 * Binds minimal_list_section_view, a ConstraintLayout section with an action button, a title, a
 * RecyclerView list and a ViewStub loader. inflate creates the tree and delegates to bind. bind
 * resolves the children by ID, takes the container straight from the root, and throws naming the
 * first absent child. The container field and getRoot() refer to the same view.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.platform.R;

public final class MinimalListSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialButton here, while the field of the same name in MinimalSectionViewBinding is a
   * TextView. The layouts differ, so the two holders are not interchangeable.
   */
  @NonNull
  public final MaterialButton btnActionSection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Still a ViewStub when bound. Inflating it replaces the stub in the hierarchy, while this field
   * keeps referring to the stub object.
   */
  @NonNull
  public final ViewStub vLoader;

  private MinimalListSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActionSection, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull ViewStub vLoader) {
    this.rootView = rootView;
    this.btnActionSection = btnActionSection;
    this.container = container;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalListSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalListSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimal_list_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalListSectionViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnActionSection;
      MaterialButton btnActionSection = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSection == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast and never looked up, so it cannot be the
      // cause of the error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLoader;
      // Checked last, so a freshly inflated layout, in which the stub is still present, is what
      // bind expects.
      ViewStub vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      return new MinimalListSectionViewBinding((ConstraintLayout) rootView, btnActionSection,
          container, rvList, tvTitle, vLoader);
    }
    // Example: if the layout lacks the loader stub, the first three lookups succeed, id ends as
    // R.id.vLoader, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
