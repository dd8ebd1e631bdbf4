/*
 * Binds the views of the a_change_username layout. inflate creates the layout and passes the root
 * to bind. bind locates the submit button and the MajestyEditText under that root and stores them
 * with the RelativeLayout root. bind works the same on a root inflated by other code, and getRoot
 * hands that root back.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.user.R;

public final class AChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MajestyEditText etUsername;

  private AChangeUsernameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull MajestyEditText etUsername) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToParent
    // false defers adding the view to the check below.
    View root = inflater.inflate(R.layout.a_change_username, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AChangeUsernameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Searching runs under the root's children; btnSubmit is checked first, so it is the one
      // named if both views are absent.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etUsername;
      MajestyEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new AChangeUsernameBinding((RelativeLayout) rootView, btnSubmit, etUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, such as one ending in id/etUsername, so the
    // missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
