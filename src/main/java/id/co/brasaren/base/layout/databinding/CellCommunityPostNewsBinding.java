/*
 * Wraps the cell_community_post_news layout and exposes its ConstraintLayout root together with a
 * news image and two text views. Inflation always passes through bind, which finds the three
 * children in a fixed order and throws at the first one that is absent, naming it by resource
 * name. The root is also exposed under the name vNews, so callers can reach it either through that
 * field or through getRoot.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellCommunityPostNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final ConstraintLayout vNews;

  private CellCommunityPostNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImage, @NonNull TextView tvNewsContent,
      @NonNull TextView tvNewsSource, @NonNull ConstraintLayout vNews) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsSource = tvNewsSource;
    this.vNews = vNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityPostNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityPostNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params. With it true,
    // the root is added to parent after inflating, so parent must not be null.
    View root = inflater.inflate(R.layout.cell_community_post_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityPostNewsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    // The children are checked in the order ivNewsImage, tvNewsContent, tvNewsSource; once one is
    // null, the later ids are never looked up.
    missingId: {
      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsSource;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      // vNews is the root cast to ConstraintLayout rather than a child lookup, so vNews and
      // getRoot() are one object; a root of any other type throws ClassCastException here.
      ConstraintLayout vNews = (ConstraintLayout) rootView;

      return new CellCommunityPostNewsBinding((ConstraintLayout) rootView, ivNewsImage,
          tvNewsContent, tvNewsSource, vNews);
    }
    // Example: a layout with ivNewsImage but without tvNewsContent leaves id at
    // R.id.tvNewsContent, and the message names that id even if tvNewsSource is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
