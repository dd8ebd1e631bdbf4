/*
 * Binds layout confetti_view, a RelativeLayout root that contains a KonfettiView from the Konfetti
 * library, exposed as confetti. The inflate overloads create the tree and delegate to bind. bind
 * finds the KonfettiView once and stores root and child in final fields.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ConfettiViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KonfettiView confetti;

  private ConfettiViewBinding(@NonNull RelativeLayout rootView, @NonNull KonfettiView confetti) {
    this.rootView = rootView;
    this.confetti = confetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfettiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfettiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The explicit
    // addView attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.confetti_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfettiViewBinding bind(@NonNull View rootView) {
    int id;
    // If no descendant has R.id.confetti, the break reaches the error path. There the exception
    // names that id's resource.
    missingId: {
      id = R.id.confetti;
      KonfettiView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ConfettiViewBinding((RelativeLayout) rootView, confetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
