/*
 * Holds typed references to the views of the a_user_profile layout, whose root is a
 * NestedScrollView, so callers reach each view through a final field instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up thirty-one
 * child views by id in a fixed order, stops at the first one not found, and throws a
 * NullPointerException that names its id. Only when every lookup succeeds does bind call the
 * private constructor, so a returned instance never holds a null field. getRoot returns the same
 * view that bind received.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

public final class AUserProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view handed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is assigned once in the constructor. Each value comes from a lookup
   * that bind has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final Button btnAddWalletAccount;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final TextView btnChangePicture;

  @NonNull
  public final TextView btnChangeUsername;

  @NonNull
  public final TextView btnUpdateBankAccount;

  @NonNull
  public final TextView btnUpdateBankAccountDetails;

  @NonNull
  public final CardView cvAddBankAccount;

  @NonNull
  public final MajestyEditText etAccountHolder;

  @NonNull
  public final MajestyEditText etAccountNumber;

  @NonNull
  public final MajestyEditText etBankName;

  @NonNull
  public final MajestyEditText etEmail;

  @NonNull
  public final MajestyEditText etFullName;

  @NonNull
  public final MajestyEditText etNIK;

  @NonNull
  public final MajestyEditText etPassword;

  @NonNull
  public final MajestyEditText etPhone;

  @NonNull
  public final MajestyEditText etRiskProfile;

  @NonNull
  public final MajestyEditText etSID;

  @NonNull
  public final MajestyEditText etUID;

  @NonNull
  public final MajestyEditText etUsername;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUpdateBankAccountClose;

  @NonNull
  public final ProgressBar loaderImage;

  @NonNull
  public final RelativeLayout rlAccountNumber;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDeleteAccountTitle;

  @NonNull
  public final TextView tvUpdateBankAccountInfo;

  @NonNull
  public final RelativeLayout vUpdateBankAccountInfo;

  /**
   * Private, so instances come only from bind, which passes the views in field order. Swapping two
   * arguments of the same type, such as two of the TextViews or two of the MajestyEditTexts, would
   * still compile but would bind the wrong views.
   */
  private AUserProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAddWalletAccount,
      @NonNull TextView btnChangePassword, @NonNull Button btnChangePhone,
      @NonNull TextView btnChangePicture, @NonNull TextView btnChangeUsername,
      @NonNull TextView btnUpdateBankAccount, @NonNull TextView btnUpdateBankAccountDetails,
      @NonNull CardView cvAddBankAccount, @NonNull MajestyEditText etAccountHolder,
      @NonNull MajestyEditText etAccountNumber, @NonNull MajestyEditText etBankName,
      @NonNull MajestyEditText etEmail, @NonNull MajestyEditText etFullName,
      @NonNull MajestyEditText etNIK, @NonNull MajestyEditText etPassword,
      @NonNull MajestyEditText etPhone, @NonNull MajestyEditText etRiskProfile,
      @NonNull MajestyEditText etSID, @NonNull MajestyEditText etUID,
      @NonNull MajestyEditText etUsername, @NonNull ImageView imageView2,
      @NonNull ImageView ivProfile, @NonNull ImageView ivUpdateBankAccountClose,
      @NonNull ProgressBar loaderImage, @NonNull RelativeLayout rlAccountNumber,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvDeleteAccountTitle, @NonNull TextView tvUpdateBankAccountInfo,
      @NonNull RelativeLayout vUpdateBankAccountInfo) {
    // The constructor only stores references and does not touch the views, so building the binding
    // leaves the layout unchanged.
    this.rootView = rootView;
    this.btnAddWalletAccount = btnAddWalletAccount;
    this.btnChangePassword = btnChangePassword;
    this.btnChangePhone = btnChangePhone;
    this.btnChangePicture = btnChangePicture;
    this.btnChangeUsername = btnChangeUsername;
    this.btnUpdateBankAccount = btnUpdateBankAccount;
    this.btnUpdateBankAccountDetails = btnUpdateBankAccountDetails;
    this.cvAddBankAccount = cvAddBankAccount;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etNIK = etNIK;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRiskProfile = etRiskProfile;
    this.etSID = etSID;
    this.etUID = etUID;
    this.etUsername = etUsername;
    this.imageView2 = imageView2;
    this.ivProfile = ivProfile;
    this.ivUpdateBankAccountClose = ivUpdateBankAccountClose;
    this.loaderImage = loaderImage;
    this.rlAccountNumber = rlAccountNumber;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDeleteAccountTitle = tvDeleteAccountTitle;
    this.tvUpdateBankAccountInfo = tvUpdateBankAccountInfo;
    this.vUpdateBankAccountInfo = vUpdateBankAccountInfo;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; any failure in bind surfaces from here as well.
   */
  @NonNull
  public static AUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // parent, and bind receives the correct view. The parent is still supplied so that the root's
    // layout parameters match that container.
    View root = inflater.inflate(R.layout.a_user_profile, parent, false);
    // Attaching is done by hand here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from a_user_profile. Its type is checked only by the NestedScrollView
   * cast at construction, which runs after every child lookup has succeeded and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static AUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id. Control cannot fall out of the block normally, because the
    // block ends in a return.
    missingId: {
      // The ids come from several R classes, but only the integer value matters; each one must
      // match a view below this root for its lookup to succeed.
      id = coin.brasaren.co.id.R.id.btnAddWalletAccount;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      Button btnAddWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWalletAccount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnChangePhone;
      Button btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnChangePicture;
      TextView btnChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePicture == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnChangeUsername;
      TextView btnChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUsername == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnUpdateBankAccount;
      TextView btnUpdateBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBankAccount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.btnUpdateBankAccountDetails;
      TextView btnUpdateBankAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBankAccountDetails == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.cvAddBankAccount;
      CardView cvAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAddBankAccount == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etAccountHolder;
      MajestyEditText etAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolder == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etAccountNumber;
      MajestyEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = sen.com.payment.R.id.etBankName;
      MajestyEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etEmail;
      MajestyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etFullName;
      MajestyEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etNIK;
      MajestyEditText etNIK = ViewBindings.findChildViewById(rootView, id);
      if (etNIK == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etPassword;
      MajestyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etPhone;
      MajestyEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etRiskProfile;
      MajestyEditText etRiskProfile = ViewBindings.findChildViewById(rootView, id);
      if (etRiskProfile == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etSID;
      MajestyEditText etSID = ViewBindings.findChildViewById(rootView, id);
      if (etSID == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etUID;
      MajestyEditText etUID = ViewBindings.findChildViewById(rootView, id);
      if (etUID == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.etUsername;
      MajestyEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.ivUpdateBankAccountClose;
      ImageView ivUpdateBankAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBankAccountClose == null) {
        break missingId;
      }

      id = sen.com.learn.R.id.loaderImage;
      ProgressBar loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.rlAccountNumber;
      RelativeLayout rlAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountNumber == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountTitle;
      TextView tvDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountTitle == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tvUpdateBankAccountInfo;
      TextView tvUpdateBankAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBankAccountInfo == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vUpdateBankAccountInfo;
      RelativeLayout vUpdateBankAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateBankAccountInfo == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups are non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new AUserProfileBinding((NestedScrollView) rootView, btnAddWalletAccount,
          btnChangePassword, btnChangePhone, btnChangePicture, btnChangeUsername,
          btnUpdateBankAccount, btnUpdateBankAccountDetails, cvAddBankAccount, etAccountHolder,
          etAccountNumber, etBankName, etEmail, etFullName, etNIK, etPassword, etPhone,
          etRiskProfile, etSID, etUID, etUsername, imageView2, ivProfile, ivUpdateBankAccountClose,
          loaderImage, rlAccountNumber, textView4, textView5, tvDeleteAccount, tvDeleteAccountTitle,
          tvUpdateBankAccountInfo, vUpdateBankAccountInfo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing etEmail is reported by its etEmail resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so when several views are absent, only the earliest
    // one in the order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
