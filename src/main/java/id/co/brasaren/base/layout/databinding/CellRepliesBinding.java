/*
 * Binds the cell_replies layout, a ConstraintLayout root with two image views, a RecyclerView and
 * four text views. bind resolves the seven children by id in a fixed order and gives up at the
 * first missing one, so a binding only exists with all of them present. vRepliedComment is not
 * looked up but set to the root, and inflate always ends in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellRepliesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRepliedCommentMenu;

  @NonNull
  public final ImageView ivRepliedCommentProfileImage;

  /**
   * Held here only as a view; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvRepliedCommentBadge;

  @NonNull
  public final TextView tvRepliedCommentContent;

  @NonNull
  public final TextView tvRepliedCommentCount;

  @NonNull
  public final TextView tvRepliedCommentDate;

  @NonNull
  public final TextView tvRepliedCommentName;

  /**
   * Same object as rootView; both come from the one view passed to bind.
   */
  @NonNull
  public final ConstraintLayout vRepliedComment;

  private CellRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRepliedCommentMenu, @NonNull ImageView ivRepliedCommentProfileImage,
      @NonNull RecyclerView rvRepliedCommentBadge, @NonNull TextView tvRepliedCommentContent,
      @NonNull TextView tvRepliedCommentCount, @NonNull TextView tvRepliedCommentDate,
      @NonNull TextView tvRepliedCommentName, @NonNull ConstraintLayout vRepliedComment) {
    this.rootView = rootView;
    this.ivRepliedCommentMenu = ivRepliedCommentMenu;
    this.ivRepliedCommentProfileImage = ivRepliedCommentProfileImage;
    this.rvRepliedCommentBadge = rvRepliedCommentBadge;
    this.tvRepliedCommentContent = tvRepliedCommentContent;
    this.tvRepliedCommentCount = tvRepliedCommentCount;
    this.tvRepliedCommentDate = tvRepliedCommentDate;
    this.tvRepliedCommentName = tvRepliedCommentName;
    this.vRepliedComment = vRepliedComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRepliesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, which the error path below reads after a break.
    int id;
    // Lookups run in field order: menu, profile image and badge list, then the content, count,
    // date and name texts.
    missingId: {
      id = R.id.ivRepliedCommentMenu;
      ImageView ivRepliedCommentMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRepliedCommentMenu == null) {
        break missingId;
      }

      id = R.id.ivRepliedCommentProfileImage;
      ImageView ivRepliedCommentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRepliedCommentProfileImage == null) {
        break missingId;
      }

      id = R.id.rvRepliedCommentBadge;
      RecyclerView rvRepliedCommentBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvRepliedCommentBadge == null) {
        break missingId;
      }

      id = R.id.tvRepliedCommentContent;
      TextView tvRepliedCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedCommentContent == null) {
        break missingId;
      }

      id = R.id.tvRepliedCommentCount;
      TextView tvRepliedCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedCommentCount == null) {
        break missingId;
      }

      id = R.id.tvRepliedCommentDate;
      TextView tvRepliedCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedCommentDate == null) {
        break missingId;
      }

      // Worked case: if the first six lookups succeed and this one fails, id is
      // R.id.tvRepliedCommentName when the block breaks, so the thrown message names
      // tvRepliedCommentName.
      id = R.id.tvRepliedCommentName;
      TextView tvRepliedCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedCommentName == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout vRepliedComment = (ConstraintLayout) rootView;

      return new CellRepliesBinding((ConstraintLayout) rootView, ivRepliedCommentMenu,
          ivRepliedCommentProfileImage, rvRepliedCommentBadge, tvRepliedCommentContent,
          tvRepliedCommentCount, tvRepliedCommentDate, tvRepliedCommentName, vRepliedComment);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
