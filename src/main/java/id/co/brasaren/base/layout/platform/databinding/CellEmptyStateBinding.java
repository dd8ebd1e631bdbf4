/*
 * Binds a ConstraintLayout root holding an illustration image and two text views. bind casts the
 * root, then looks up each child by ID in a fixed order, and either builds the binding from all of
 * them or throws naming the first ID it could not find. Both inflate overloads end in bind.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final AppCompatImageView ivEmptyStateIllustration;

  @NonNull
  public final TextView tvEmptyStateNote;

  @NonNull
  public final TextView tvEmptyStateNoteDesc;

  private CellEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyState,
      @NonNull AppCompatImageView ivEmptyStateIllustration, @NonNull TextView tvEmptyStateNote,
      @NonNull TextView tvEmptyStateNoteDesc) {
    this.rootView = rootView;
    this.clEmptyState = clEmptyState;
    this.ivEmptyStateIllustration = ivEmptyStateIllustration;
    this.tvEmptyStateNote = tvEmptyStateNote;
    this.tvEmptyStateNoteDesc = tvEmptyStateNoteDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptyStateBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // instead of the missing-view error.
    ConstraintLayout clEmptyState = (ConstraintLayout) rootView;

    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID whose lookup
    // returned null; findChildViewById searches only the root's descendants, not the root itself.
    missingId: {
      id = R.id.ivEmptyStateIllustration;
      AppCompatImageView ivEmptyStateIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStateIllustration == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateNote;
      TextView tvEmptyStateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateNote == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateNoteDesc;
      TextView tvEmptyStateNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateNoteDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new CellEmptyStateBinding((ConstraintLayout) rootView, clEmptyState,
          ivEmptyStateIllustration, tvEmptyStateNote, tvEmptyStateNoteDesc);
    }
    // getResourceName turns the int ID into its full package:type/entry name; for example, a
    // missing tvEmptyStateNote gives a message ending in ":id/tvEmptyStateNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
