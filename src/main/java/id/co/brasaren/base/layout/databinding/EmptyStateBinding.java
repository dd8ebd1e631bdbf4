/*
 * Binds an empty-state layout rooted in a LinearLayoutCompat, holding an AppCompatImageView, two
 * TextViews and a ViewStub named ctaStub. The inflate overloads build the tree and delegate to
 * bind. bind looks up the four child views in the order ctaStub, ivEmptyIllustration, tvDescEmpty,
 * tvTitleEmpty, and throws naming the first one that is absent. The root is exposed twice, through
 * getRoot and as vParent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the stub itself. Once the stub is inflated, Android replaces it in the hierarchy, so
   * this field keeps pointing at a view that is no longer attached.
   */
  @NonNull
  public final ViewStub ctaStub;

  @NonNull
  public final AppCompatImageView ivEmptyIllustration;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final LinearLayoutCompat vParent;

  private EmptyStateBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewStub ctaStub,
      @NonNull AppCompatImageView ivEmptyIllustration, @NonNull TextView tvDescEmpty,
      @NonNull TextView tvTitleEmpty, @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.ctaStub = ctaStub;
    this.ivEmptyIllustration = ivEmptyIllustration;
    this.tvDescEmpty = tvDescEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error message, because the first missing ID stops the
      // search.
      id = R.id.ctaStub;
      ViewStub ctaStub = ViewBindings.findChildViewById(rootView, id);
      if (ctaStub == null) {
        break missingId;
      }

      id = R.id.ivEmptyIllustration;
      AppCompatImageView ivEmptyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIllustration == null) {
        break missingId;
      }

      id = R.id.tvDescEmpty;
      TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitleEmpty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // vParent is not looked up: it is the root view itself, cast, so vParent and getRoot()
      // return the same object.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new EmptyStateBinding((LinearLayoutCompat) rootView, ctaStub, ivEmptyIllustration,
          tvDescEmpty, tvTitleEmpty, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
