/*
 * Wraps an inflated cell_referral_card layout in a typed holder for its eight child views and its
 * ConstraintLayout root. Callers can use inflate, which creates the layout and hands it to bind,
 * or call bind directly on an existing view. bind resolves each id in turn and builds the object
 * only once every view has been found, so every field is set and non-null afterwards. The object
 * keeps no other state.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellReferralCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View ivIconLoader;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final View subtitleLoader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleLoader;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vLoader;

  /**
   * Private, so bind is the only way to create an instance, and bind has already found every
   * argument before it gets here.
   */
  private CellReferralCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View ivIconLoader,
      @NonNull AppCompatTextView subtitle, @NonNull View subtitleLoader,
      @NonNull AppCompatTextView title, @NonNull View titleLoader,
      @NonNull ConstraintLayout vContent, @NonNull ConstraintLayout vLoader) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconLoader = ivIconLoader;
    this.subtitle = subtitle;
    this.subtitleLoader = subtitleLoader;
    this.title = title;
    this.titleLoader = titleLoader;
    this.vContent = vContent;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and inflate returns the layout root instead of parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.cell_referral_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReferralCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. Lookups run in field-name order, so if both title and vLoader are absent, the error
    // names title.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconLoader;
      View ivIconLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLoader == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleLoader;
      View subtitleLoader = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLoader == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLoader;
      View titleLoader = ViewBindings.findChildViewById(rootView, id);
      if (titleLoader == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ConstraintLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CellReferralCardBinding((ConstraintLayout) rootView, ivIcon, ivIconLoader,
          subtitle, subtitleLoader, title, titleLoader, vContent, vLoader);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
