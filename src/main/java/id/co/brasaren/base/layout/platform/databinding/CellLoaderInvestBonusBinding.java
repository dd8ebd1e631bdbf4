/*
 * Binds a CardView root with a single placeholder child, ivIcon, that bind requires by ID. The
 * root is exposed twice, as getRoot and as vParent, and both inflate overloads end in bind.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderInvestBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so callers reach no image-specific methods through this field.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final CardView vParent;

  private CellLoaderInvestBonusBinding(@NonNull CardView rootView, @NonNull View ivIcon,
      @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderInvestBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderInvestBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches through addView, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.cell_loader_invest_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderInvestBonusBinding bind(@NonNull View rootView) {
    // Only one view is required, so a direct if replaces the labeled block used in multi-view
    // bindings; the message carries the full resource name of ivIcon.
    int id = R.id.ivIcon;
    View ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to CardView only after ivIcon is found; a root of another type throws
    // ClassCastException here.
    CardView vParent = (CardView) rootView;

    return new CellLoaderInvestBonusBinding((CardView) rootView, ivIcon, vParent);
  }
}
