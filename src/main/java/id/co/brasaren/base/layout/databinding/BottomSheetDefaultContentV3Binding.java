/*
 * Wraps the default-content-v3 bottom sheet layout, whose LinearLayoutCompat root must contain one
 * required TextView. inflate creates the root, and bind checks for that child and returns the
 * holder.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class BottomSheetDefaultContentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDefaultText;

  private BottomSheetDefaultContentV3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDefaultText) {
    this.rootView = rootView;
    this.tvDefaultText = tvDefaultText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDefaultContentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDefaultContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. Attaching,
    // when asked for, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_default_content_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDefaultContentV3Binding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // With a single lookup, a break here always means tvDefaultText is absent, and id still holds
    // its value for the message.
    missingId: {
      id = R.id.tvDefaultText;
      TextView tvDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new BottomSheetDefaultContentV3Binding((LinearLayoutCompat) rootView, tvDefaultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
