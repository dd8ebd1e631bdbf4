/*
 * Binds the user_confirmation_transaction_activity layout: a RecyclerView list and a
 * CoordinatorLayout named snackbarContainer, under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind checks rvList, then snackbarContainer, and builds the holder only if both
 * exist. getRoot returns the ConstraintLayout that the caller displays.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class UserConfirmationTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Private; bind passes both children after confirming they are non-null.
   */
  private UserConfirmationTransactionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmationTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConfirmationTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. Any attaching is done next.
    View root = inflater.inflate(R.layout.user_confirmation_transaction_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmationTransactionActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      // If the list is missing, the lookup stops here and snackbarContainer is never checked.
      if (rvList == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The layout's outermost view must be a ConstraintLayout, or this cast throws.
      return new UserConfirmationTransactionActivityBinding((ConstraintLayout) rootView, rvList,
          snackbarContainer);
    }
    // If rvList exists but snackbarContainer does not, id is R.id.snackbarContainer and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
