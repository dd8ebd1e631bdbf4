/*
 * Binds the f_kyc_stock_office layout, a NestedScrollView holding ten MajestyEditText fields and
 * one TextView, to typed references. Both inflate methods end in bind, which looks up every child
 * by id before it calls the private constructor. A binding therefore exists only when all eleven
 * children were found, and its fields never change after construction.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.user.R;

public final class FKycStockOfficeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MajestyEditText etMotherName;

  @NonNull
  public final MajestyEditText etOccupation;

  @NonNull
  public final MajestyEditText etOfficeAddress;

  @NonNull
  public final MajestyEditText etOfficeField;

  @NonNull
  public final MajestyEditText etOfficeFieldOther;

  @NonNull
  public final MajestyEditText etOfficeName;

  @NonNull
  public final MajestyEditText etOfficePhone;

  @NonNull
  public final MajestyEditText etOfficeRT;

  @NonNull
  public final MajestyEditText etOfficeRW;

  @NonNull
  public final MajestyEditText etOfficeZip;

  @NonNull
  public final TextView tvOfficeNameInfo;

  private FKycStockOfficeBinding(@NonNull NestedScrollView rootView,
      @NonNull MajestyEditText etMotherName, @NonNull MajestyEditText etOccupation,
      @NonNull MajestyEditText etOfficeAddress, @NonNull MajestyEditText etOfficeField,
      @NonNull MajestyEditText etOfficeFieldOther, @NonNull MajestyEditText etOfficeName,
      @NonNull MajestyEditText etOfficePhone, @NonNull MajestyEditText etOfficeRT,
      @NonNull MajestyEditText etOfficeRW, @NonNull MajestyEditText etOfficeZip,
      @NonNull TextView tvOfficeNameInfo) {
    this.rootView = rootView;
    this.etMotherName = etMotherName;
    this.etOccupation = etOccupation;
    this.etOfficeAddress = etOfficeAddress;
    this.etOfficeField = etOfficeField;
    this.etOfficeFieldOther = etOfficeFieldOther;
    this.etOfficeName = etOfficeName;
    this.etOfficePhone = etOfficePhone;
    this.etOfficeRT = etOfficeRT;
    this.etOfficeRW = etOfficeRW;
    this.etOfficeZip = etOfficeZip;
    this.tvOfficeNameInfo = tvOfficeNameInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycStockOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycStockOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the root's layout
    // parameters, and any attaching is done by addView below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.f_kyc_stock_office, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycStockOfficeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etMotherName;
      // findChildViewById returns null when no view under rootView carries this id; a view of
      // another class under this id fails with a ClassCastException at this assignment.
      MajestyEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      MajestyEditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.etOfficeAddress;
      MajestyEditText etOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeAddress == null) {
        break missingId;
      }

      id = R.id.etOfficeField;
      MajestyEditText etOfficeField = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeField == null) {
        break missingId;
      }

      id = R.id.etOfficeFieldOther;
      MajestyEditText etOfficeFieldOther = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeFieldOther == null) {
        break missingId;
      }

      id = R.id.etOfficeName;
      MajestyEditText etOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeName == null) {
        break missingId;
      }

      id = R.id.etOfficePhone;
      MajestyEditText etOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (etOfficePhone == null) {
        break missingId;
      }

      id = R.id.etOfficeRT;
      MajestyEditText etOfficeRT = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeRT == null) {
        break missingId;
      }

      id = R.id.etOfficeRW;
      MajestyEditText etOfficeRW = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeRW == null) {
        break missingId;
      }

      id = R.id.etOfficeZip;
      MajestyEditText etOfficeZip = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeZip == null) {
        break missingId;
      }

      id = R.id.tvOfficeNameInfo;
      TextView tvOfficeNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeNameInfo == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a missing child is reported before
      // a root of the wrong type, which would raise ClassCastException here.
      return new FKycStockOfficeBinding((NestedScrollView) rootView, etMotherName, etOccupation,
          etOfficeAddress, etOfficeField, etOfficeFieldOther, etOfficeName, etOfficePhone,
          etOfficeRT, etOfficeRW, etOfficeZip, tvOfficeNameInfo);
    }
    // Reached only by a break, so id still holds the failed lookup: if etOfficeRT is missing, the
    // message ends in the resource name for id/etOfficeRT, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
