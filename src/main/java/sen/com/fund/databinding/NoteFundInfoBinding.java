/*
 * Wraps an inflated note_fund_info view tree and gives callers a typed reference to its single
 * text view, note. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up the note view under the root and either returns a binding or throws with the name of
 * the missing id. The constructor is private and only bind calls it, so every instance holds
 * non-null views.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

/**
 * View binding for the {@code note_fund_info} layout.
 */
public final class NoteFundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView note;

  private NoteFundInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the new view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false so that attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.note_fund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFundInfoBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the code breaks out of this labeled block with id still holding the
    // failed id, and the lines after the block report that id.
    missingId: {
      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another root type fails here
      // with a ClassCastException.
      return new NoteFundInfoBinding((LinearLayoutCompat) rootView, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
