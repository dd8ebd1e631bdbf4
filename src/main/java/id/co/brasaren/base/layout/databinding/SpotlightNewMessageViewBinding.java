/*
 * Binds the spotlight_new_message_view layout and exposes the same six views, with the same names
 * and types, as the spotlight message binding: a container, action and skip buttons, and step,
 * title and description texts. Only the inflated layout resource differs. Inflation goes through
 * bind, which fails at once when any of the views is absent.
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

public final class SpotlightNewMessageViewBinding implements ViewBinding {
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

  private SpotlightNewMessageViewBinding(@NonNull FrameLayout rootView,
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
  public static SpotlightNewMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightNewMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent's type. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.spotlight_new_message_view, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightNewMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if btnSkip is missing, id already holds
    // R.id.btnSkip when the break happens, and tvDescription, tvStep and tvTitle are never
    // searched.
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

      // The root is cast to FrameLayout, so a layout with any other root throws ClassCastException
      // here.
      return new SpotlightNewMessageViewBinding((FrameLayout) rootView, bntContainer, btnAction,
          btnSkip, tvDescription, tvStep, tvTitle);
    }
    // The name lookup turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
