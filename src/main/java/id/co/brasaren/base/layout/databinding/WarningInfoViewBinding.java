/*
 * Binds warning_info_view, a LinearLayoutCompat root that contains the AppCompatTextView
 * tvWarning. Inflation always ends in bind. bind finds tvWarning by id and reuses the root as
 * vWarning, and it throws with the resource name when tvWarning is absent.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class WarningInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final LinearLayoutCompat vWarning;

  private WarningInfoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvWarning, @NonNull LinearLayoutCompat vWarning) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
    this.vWarning = vWarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent. The manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.warning_info_view, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningInfoViewBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Only tvWarning is looked up, so whenever the block is left id is R.id.tvWarning, and the
    // error can name no other view.
    missingId: {
      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // vWarning needs no lookup, because it is the root object itself, so getRoot() and vWarning
      // return the same view. A root that is not a LinearLayoutCompat throws ClassCastException
      // here.
      LinearLayoutCompat vWarning = (LinearLayoutCompat) rootView;

      return new WarningInfoViewBinding((LinearLayoutCompat) rootView, tvWarning, vWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
