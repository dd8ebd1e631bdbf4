/*
 * Turns the dynamic_form_view layout into a typed holder. inflate builds the view tree and hands
 * the root to bind, which looks up each required child by ID and stores it in a public final
 * field. The NestedScrollView root doubles as nsvContent, so both names refer to one view. If the
 * layout lacks any required child, bind throws instead of returning a partly filled holder.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.platform.R;

public final class DynamicFormViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Same object as the root: bind sets it by casting rootView, with no ID lookup.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDynamicForm;

  @NonNull
  public final TextView tvPageDescription;

  @NonNull
  public final TextView tvPageTitle;

  private DynamicFormViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAction, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvDynamicForm, @NonNull TextView tvPageDescription,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.nsvContent = nsvContent;
    this.rvDynamicForm = rvDynamicForm;
    this.tvPageDescription = tvPageDescription;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the root's layout attributes become LayoutParams for that parent
    // type. Attaching is left to addView below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dynamic_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFormViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot trigger the missing-view error. A root of
      // another type fails the cast with ClassCastException instead.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      id = R.id.rvDynamicForm;
      RecyclerView rvDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicForm == null) {
        break missingId;
      }

      id = R.id.tvPageDescription;
      TextView tvPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDescription == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new DynamicFormViewBinding((NestedScrollView) rootView, btnAction, nsvContent,
          rvDynamicForm, tvPageDescription, tvPageTitle);
    }
    // Example: if only tvPageTitle is absent, id still holds R.id.tvPageTitle from its assignment.
    // getResourceName turns it into a package:id/tvPageTitle style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
