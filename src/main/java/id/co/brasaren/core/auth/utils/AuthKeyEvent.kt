/*
 * Holds event name strings in one object, one constant per screen visit or tap. The values follow
 * no single case style: most are snake_case, some end in mixed-case words such as SignInwGoogle,
 * and one is capitalised. Each value must therefore be copied exactly rather than rebuilt from its
 * constant's name.
 */
package id.co.brasaren.core.auth.utils

object AuthKeyEvent {
    const val AUTH_SPLASH_SCREEN = "auth_splash_screen"
    const val VISIT_OTP_PAGE = "visit_otp_page"
    const val CLICK_VERIFY_OTP = "click_verify_otp"
    const val CLICK_BACK_OTP = "click_back_otp"
    const val CLICK_RESEND_OTP = "click_resend_otp"
    const val ROOTED_DEVICE = "rooted_device"
    const val OPEN_APP = "open_app"

    const val CLICK_LOGOUT_CONFIRM = "click_logout_confirm"
    const val AF_REGISTRATION_COMPLETE = "af_registration_complete"
    const val GUEST_MAIN_PAGE = "guest_main_page"
    /**
     * The value is not spelled like the constant name. It is the page part guest_main_page
     * followed by the action in mixed case, and that case is part of the string.
     */
    const val GUEST_CLICK_SIGN_IN_WITH_GOOGLE = "guest_main_page_SignInwGoogle"
    const val GUEST_CLICK_ENTER_EMAIL_CONTINUE = "guest_enteremail_page_Continue"
    const val GUEST_CLICK_CONTINUE_WITH_EMAIL = "guest_main_page_ContinuewEmail"
    const val GUEST_EMAIL_PAGE_OPEN = "guest_email_page_open"
    const val GUEST_EMAIL_PAGE_SUBMIT = "guest_email_page_submit"
    const val GUEST_TAP_REGISTER = "guest_tap_register"
    const val GUEST_REGISTER_PAGE_OPEN = "guest_registration_page_open"
    const val GUEST_LOGIN = "guest_login"
    const val SOURCE_APP = "source_app"
    const val GUEST_CLICK_REGISTRATION_SUBMIT = "guest_click_registration_submit"
    const val GUEST_REGISTRATION_COMPLETE = "guest_registration_completed"
    const val GUEST_CLICK_SIGN_IN_WITH_BRASAREN = "guest_main_page_SignInwBrasaren"
    const val GUEST_CLICK_REGISTER = "guest_click_registration"
    const val GUEST_LOGIN_SUBMIT = "guest_log_in_submit"
    /**
     * The value uses the short form register3P_pg2 rather than the words in the constant name.
     */
    const val GUEST_REGISTRATION_3RD_PARTY_BRASAREN_EXIST = "guest_register3P_pg2_click_acctBrasarenExist"
    const val GUEST_REGISTRATION_3RD_PARTY_PAGE = "guest_register3P_pg2"
    const val GUEST_REGISTER_PAGE_SUBMIT = "guest_registration_page_submit"
    const val GUEST_RESET_PASSWORD = "guest_reset_password"
    const val GUEST_REGISTER_EDIT_EMAIL = "guest_registration_EditEmail"
    const val GUEST_LOGIN_RESET = "guest_login_reset"
    const val GUEST_LOGIN_EDIT_EMAIL = "guest_log_in_EditEmail"
    const val GUEST_REGISTER_ENTRY = "guest_registration_entry"


    // forgot PIN
    const val FORGOT_PIN_ACTION = "forgot_pin_action"
    /**
     * The values of these connected device constants do not echo their names: show_trusted_device,
     * remove_device and click_connected_device.
     */
    const val CONNECTED_DEVICE_SHOW ="show_trusted_device"
    const val CONNECTED_DEVICE_REMOVE="remove_device"
    const val CONNECTED_DEVICE_CLICK="click_connected_device"

    /**
     * This is the only value in the object that starts with a capital letter.
     */
    const val LOGIN = "Login"
    const val OPEN_REGISTRATION_PAGE = "open_registration_page"

    /**
     * Three PIN events. The value pin_verifying differs from the plain verifying mode string held
     * in AuthKeyProps.
     */
    const val PIN_BIOMETRIC_RESULT = "pin_biometric_result"
    const val PIN_BIOMETRIC = "pin_biometric"
    const val PIN_VERIFYING = "pin_verifying"
}
