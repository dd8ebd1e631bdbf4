/*
 * Gives typed access to the bottom_sheet_change_indicator_name layout: its ConstraintLayout root,
 * an action button, a MajestyEditText for the name and a character-counter text view. inflate
 * builds the tree and passes its root to bind, which looks up each child by ID in a fixed order
 * and either builds the binding or throws. All fields are final and set only by the private
 * constructor, so one binding always refers to one inflated tree.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.feature.discovery.screener.R;

public final class BottomSheetChangeIndicatorNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MajestyEditText etName;

  @NonNull
  public final TextView tvCharCounter;

  private BottomSheetChangeIndicatorNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MajestyEditText etName,
      @NonNull TextView tvCharCounter) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etName = etName;
    this.tvCharCounter = tvCharCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeIndicatorNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeIndicatorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the root reaches bind either way; parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_change_indicator_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeIndicatorNameBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etName;
      MajestyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCharCounter;
      TextView tvCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCounter == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new BottomSheetChangeIndicatorNameBinding((ConstraintLayout) rootView, btnAction,
          etName, tvCharCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
