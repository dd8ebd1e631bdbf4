/*
 * Gives typed access to the spotlight message layout: a button container, action and skip buttons,
 * and title, step and description texts. Both inflate overloads end in bind, which can also be
 * called on an already inflated tree. All six views are resolved once there and kept in final
 * fields for the life of the instance, together with the root FrameLayout.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class SpotlightMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bntContainer;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  private SpotlightMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bntContainer, @NonNull Button btnAction, @NonNull Button btnSkip,
      @NonNull TextView tvDescription, @NonNull TextView tvStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bntContainer = bntContainer;
    this.btnAction = btnAction;
    this.btnSkip = btnSkip;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the following addView,
    // so with attachToParent false it stays detached.
    View root = inflater.inflate(R.layout.spotlight_message_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and id is set before each one. The thrown message
    // therefore names the first missing view, even if later ones are also absent.
    missingId: {
      id = R.id.bntContainer;
      LinearLayout bntContainer = ViewBindings.findChildViewById(rootView, id);
      if (bntContainer == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every view was found. The cast needs the layout's root to be a
      // FrameLayout.
      return new SpotlightMessageViewBinding((FrameLayout) rootView, bntContainer, btnAction,
          btnSkip, tvDescription, tvStep, tvTitle);
    }
    // Resolving the integer ID to its resource name, of the form package:id/name, makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
