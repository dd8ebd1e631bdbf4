/*
 * Binds the views of the a_membership_benefit layout. inflate creates the layout and hands the
 * root to bind. bind finds the banner ImageView and the RichContentView beneath the
 * NestedScrollView root and stores both alongside it. bind can be applied on its own to a root
 * inflated elsewhere, and getRoot returns that scroll view.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.richtextlib.ui.RichContentView;

import sen.com.user.R;

public final class AMembershipBenefitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RichContentView tvContent;

  private AMembershipBenefitBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBanner,
      @NonNull RichContentView tvContent) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params for that parent without adding the root
    // yet.
    View root = inflater.inflate(R.layout.a_membership_benefit, parent, false);
    if (attachToParent) {
      // attachToParent true makes a non-null parent mandatory, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMembershipBenefitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBanner;
      // Lookups cover the root's descendants in order: banner first, then content. The first
      // absent view ends the search and is named.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RichContentView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new AMembershipBenefitBinding((NestedScrollView) rootView, ivBanner, tvContent);
    }
    // The numeric id becomes a readable resource name, for example one ending in id/tvContent, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
