/*
 * Wraps the cell_community_topic_picker_item layout and exposes an icon, a MaterialRadioButton,
 * title and description text views, and its ConstraintLayout root. Callers either inflate a fresh
 * tree or pass an existing one to bind. Either way, bind checks the four children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The root appears both as
 * getRoot() and as the public vParent field.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import id.co.brasaren.base.layout.R;

public final class CellCommunityTopicPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private CellCommunityTopicPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull MaterialRadioButton rbSelected,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbSelected = rbSelected;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityTopicPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityTopicPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards when
    // attachToParent is true, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_community_topic_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityTopicPickerItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, keeping its id.
    int id;
    // Lookups go ivIcon, rbSelected, tvDesc, tvTitle, and id always holds the child currently
    // being checked, so the error reports exactly the first one that is missing.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbSelected;
      // The lookup result is typed as MaterialRadioButton, so a view with this id that has a
      // different class is not accepted silently.
      MaterialRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is the root cast to ConstraintLayout rather than a separate lookup, so it is the
      // same object returned by getRoot().
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCommunityTopicPickerItemBinding((ConstraintLayout) rootView, ivIcon,
          rbSelected, tvDesc, tvTitle, vParent);
    }
    // Example: if ivIcon is found but rbSelected is not, id still holds R.id.rbSelected, and
    // tvDesc and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
