/*
 * Holds typed references to the views of the multilike_string_view layout, whose ConstraintLayout
 * root contains a card, a chip group and a title text. Callers get an instance in one of two ways:
 * an inflate overload builds the view tree and passes it to bind, or a root they already hold goes
 * straight to bind. bind resolves each required child once and throws if one is absent, so a
 * constructed instance has every field set.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import id.co.brasaren.feature.discovery.screener.R;

public final class MultilikeStringViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPredefinedValue;

  @NonNull
  public final ChipGroup cgPredefinedValue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way an instance comes into being.
   */
  private MultilikeStringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPredefinedValue, @NonNull ChipGroup cgPredefinedValue,
      @NonNull ConstraintLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPredefinedValue = cardPredefinedValue;
    this.cgPredefinedValue = cgPredefinedValue;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilikeStringViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilikeStringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes can be resolved against it, but
    // false keeps the inflater from adding the view. Attaching happens on the next step, and a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.multilike_string_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilikeStringViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is assigned before each lookup, so after a break it still names the view that was
      // not found. If several views are missing, only the first in this order is reported.
      id = R.id.cardPredefinedValue;
      CardView cardPredefinedValue = ViewBindings.findChildViewById(rootView, id);
      if (cardPredefinedValue == null) {
        break missingId;
      }

      id = R.id.cgPredefinedValue;
      ChipGroup cgPredefinedValue = ViewBindings.findChildViewById(rootView, id);
      if (cgPredefinedValue == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultilikeStringViewBinding((ConstraintLayout) rootView, cardPredefinedValue,
          cgPredefinedValue, container, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
