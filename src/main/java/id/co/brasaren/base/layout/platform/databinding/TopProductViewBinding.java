/*
 * Binds the top product section layout: a ConstraintLayout root holding a title, a subtitle, an
 * action label with its icon, a Barrier and a RecyclerView list. Both inflate overloads delegate
 * to bind, which requires all six children to be present before it constructs the object. The
 * Barrier is looked up and stored like the content views, so removing it from the layout makes
 * bind throw even though it shows no content. The binding only exposes views; filling the list and
 * texts is up to the caller.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class TopProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  /**
   * A layout helper, not a visible widget; it is still required by bind, so its id must stay in
   * the layout.
   */
  @NonNull
  public final Barrier headers;

  /**
   * Exposed as is; no adapter or layout manager is set by this binding, so the caller must supply
   * both before the list shows rows.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private TopProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull Barrier headers, @NonNull RecyclerView list, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.headers = headers;
    this.list = list;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; with attachToParent true it must
    // be non-null so addView can run.
    View root = inflater.inflate(R.layout.top_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopProductViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Checks run from actionIcon to title in field order; if headers were missing, id would hold
    // R.id.headers and the later list, subTitle and title lookups would be skipped.
    missingId: {
      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.headers;
      Barrier headers = ViewBindings.findChildViewById(rootView, id);
      if (headers == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children were found; the cast then requires the root to be a ConstraintLayout,
      // failing with ClassCastException otherwise.
      return new TopProductViewBinding((ConstraintLayout) rootView, actionIcon, actionTitle, headers,
          list, subTitle, title);
    }
    // Reached only through a break, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
