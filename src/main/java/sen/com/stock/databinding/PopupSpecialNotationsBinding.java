/*
 * Gives typed access to the popup_special_notations layout, whose root is a LinearLayoutCompat
 * holding an AppCompatImageView and a RecyclerView. The inflate methods create the tree and pass
 * its root to bind, or callers bind a tree they inflated themselves. Both children are resolved
 * before construction, so neither field can be null.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupSpecialNotationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvNotations;

  /**
   * Called only from bind after both lookups have returned views.
   */
  private PopupSpecialNotationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvNotations) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvNotations = rvNotations;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpecialNotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpecialNotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the LinearLayoutCompat root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_special_notations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpecialNotationsBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is looked up before rvNotations, and the first null one exits with id still set to
    // it.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new PopupSpecialNotationsBinding((LinearLayoutCompat) rootView, ivClose, rvNotations);
    }
    // The int id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
