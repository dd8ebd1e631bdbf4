/*
 * Binds minimal_section_view: a ConstraintLayout section with a TextView action, a title and two
 * ViewStubs. bind requires all four children and returns a holder whose container is the root. Any
 * missing child ends in a NullPointerException that names its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class MinimalSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass found under this ID.
   */
  @NonNull
  public final TextView btnActionSection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind relies on this stub being present, as after a fresh inflate. A ViewStub removes itself
   * from its parent when inflated.
   */
  @NonNull
  public final ViewStub vContent;

  @NonNull
  public final ViewStub vLoader;

  private MinimalSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActionSection, @NonNull ConstraintLayout container,
      @NonNull TextView tvTitle, @NonNull ViewStub vContent, @NonNull ViewStub vLoader) {
    this.rootView = rootView;
    this.btnActionSection = btnActionSection;
    this.container = container;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimal_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalSectionViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnActionSection;
      TextView btnActionSection = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSection == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so it never appears in the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two stubs are looked up separately by their own IDs, content before loader.
      id = R.id.vContent;
      ViewStub vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ViewStub vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      return new MinimalSectionViewBinding((ConstraintLayout) rootView, btnActionSection, container,
          tvTitle, vContent, vLoader);
    }
    // Example: a layout that has both stubs but no tvTitle breaks at the second check, leaving id
    // as R.id.tvTitle for the message. vContent and vLoader are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
