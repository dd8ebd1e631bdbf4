/*
 * Binds the a_inbox layout, whose root is itself the FragmentContainerView exposed as flInbox.
 * bind therefore does no child lookup, and getRoot and flInbox return the same object. inflate
 * builds the layout and passes its root straight to bind.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sen.com.user.R;

public final class AInboxBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView flInbox;

  private AInboxBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flInbox) {
    this.rootView = rootView;
    this.flInbox = flInbox;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching is handled separately below.
    View root = inflater.inflate(R.layout.a_inbox, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AInboxBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, since there is no lookup that could
    // report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view fills both fields. A root of any other type fails this cast with
    // ClassCastException.
    FragmentContainerView flInbox = (FragmentContainerView) rootView;

    return new AInboxBinding((FragmentContainerView) rootView, flInbox);
  }
}
