/*
 * Wraps a crypto_section_view layout whose root is a CryptoSectionView. There are no child views
 * to find, so bind just checks and casts the root, and the same object fills both rootView and
 * sectionView.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.discovery.R;
import sen.com.discovery.pages.cryptoSection.CryptoSectionView;

public final class CryptoSectionViewBinding implements ViewBinding {
  @NonNull
  private final CryptoSectionView rootView;

  @NonNull
  public final CryptoSectionView sectionView;

  private CryptoSectionViewBinding(@NonNull CryptoSectionView rootView,
      @NonNull CryptoSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public CryptoSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; addView attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.crypto_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoSectionViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CryptoSectionView sectionView = (CryptoSectionView) rootView;

    return new CryptoSectionViewBinding((CryptoSectionView) rootView, sectionView);
  }
}
