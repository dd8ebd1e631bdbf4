/*
 * Inflates or wraps the bottom_sheet_plain_default_layout layout, a LinearLayoutCompat root with
 * one TextView, tvDefaultText. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming tvDefaultText if that child is absent.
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

public final class BottomSheetPlainDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDefaultText;

  private BottomSheetPlainDefaultLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static BottomSheetPlainDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlainDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching with attachToParent true goes through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_plain_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlainDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can leave behind on break is
    // R.id.tvDefaultText.
    missingId: {
      id = R.id.tvDefaultText;
      TextView tvDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails on this cast with
      // ClassCastException.
      return new BottomSheetPlainDefaultLayoutBinding((LinearLayoutCompat) rootView, tvDefaultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
