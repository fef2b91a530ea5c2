/*
 * Maps a numeric layout id, paired with the tag found on an inflated root view, to the concrete
 * binding object for that screen layout. A single private method switches over ids 1 through 50.
 * Each branch first confirms that the tag equals the one fixed string expected for that id, and
 * only then constructs the binding from the given component and view. A mismatch throws
 * IllegalArgumentException rather than building a binding for the wrong layout, and an id with no
 * branch yields null. The method reads nothing but its arguments and keeps no state between calls,
 * so calls need no particular order.
 */
package com.dorrelin.android.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.databinding.ActivityAddAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddAddressMapBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddCreditDebitCardsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddNewAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddPickupAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityBackToSchoolBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityChatBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityContactUsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityCountryLanguageBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityCreateDisputeBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFollowingStoresBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityForgotPasswordBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFramesPaymentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFullImageBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityHelpBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityHelpContentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityInstallmentsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityItemDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityLoginValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityMainBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityMobileEmailVarificationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOrderSuccessfullBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOtpactivityBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPDFInvoiceBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPaymentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPushNotificationsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityRedeemWalletBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityReviewStoreBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySearchBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySearchHistoryBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySetPasswordAndValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySettingsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignInBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignUpValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignupBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySplashBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySpotiiWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityStatusTimeLineBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityStoreProfileBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityTabbyWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityTrackingDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityUploadIdAfterOrderBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityUploadIdBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewAllBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewAllMessegesBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewDisputeBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWalletHistoryBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWishListBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The lookup below depends only on its four
 * arguments, so repeated calls with the same id and tag always produce the same binding class or
 * the same exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Checks the layout tag against the expected value for each layout id
    // and builds the matching binding.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The switch keys only on internalId; the tag never picks a branch, it only confirms the
        // one already picked. For example, id 20 with tag "layout/activity_main_0" returns an
        // ActivityMainBindingImpl. Id 20 with "layout/activity_chat_0" throws, even though that
        // tag is the valid one for id 7.
        switch (internalId) {
            // Ids run in alphabetical order of the layout names, from activity_add_address at 1 to
            // activity_wish_list at 50, with no gaps. Each id, its expected tag string and its
            // binding class form a triple. Changing or inserting one means moving all three
            // together; otherwise a correctly tagged view is rejected or bound to the wrong class.
            case 1:
                // The literal is the receiver of equals, so a null tag does not cause a
                // NullPointerException here. It fails the match and reaches the exception below,
                // whose message then reads "Received: null". A tag of any non-String type also
                // fails, because String.equals only accepts another String with the same
                // characters.
                if (!"layout/activity_add_address_0".equals(tag)) {
                    // The exception is unchecked and nothing here catches it, so it propagates to
                    // whoever asked for the binding. Throwing keeps a view whose tag disagrees
                    // with its id apart from an id with no branch at all, which leaves the switch
                    // and returns null instead.
                    throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
                }
                // Reached only after the tag matched. The component and view go to the constructor
                // unchanged, and this method checks neither of them.
                return new ActivityAddAddressBindingImpl(component, view);
            case 2:
                if (!"layout/activity_add_address_map_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_address_map is invalid. Received: " + tag);
                }
                return new ActivityAddAddressMapBindingImpl(component, view);
            case 3:
                // The match is exact and case-sensitive. Surrounding spaces, different letter case
                // or a different trailing number all fail, so the tag must equal
                // "layout/activity_add_credit_debit_cards_0" character for character.
                if (!"layout/activity_add_credit_debit_cards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_credit_debit_cards is invalid. Received: " + tag);
                }
                return new ActivityAddCreditDebitCardsBindingImpl(component, view);
            case 4:
                if (!"layout/activity_add_new_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
                }
                return new ActivityAddNewAddressBindingImpl(component, view);
            case 5:
                if (!"layout/activity_add_pickup_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_pickup_address is invalid. Received: " + tag);
                }
                return new ActivityAddPickupAddressBindingImpl(component, view);
            case 6:
                if (!"layout/activity_back_to_school_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_back_to_school is invalid. Received: " + tag);
                }
                return new ActivityBackToSchoolBindingImpl(component, view);
            // Every branch ends in either return or throw, so control never falls through into the
            // next case. A new branch without one of these would go on to run the following case's
            // check against the wrong expected string.
            case 7:
                if (!"layout/activity_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                return new ActivityChatBindingImpl(component, view);
            case 8:
                if (!"layout/activity_contact_us_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                return new ActivityContactUsBindingImpl(component, view);
            case 9:
                if (!"layout/activity_country_language_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_country_language is invalid. Received: " + tag);
                }
                return new ActivityCountryLanguageBindingImpl(component, view);
            case 10:
                if (!"layout/activity_create_dispute_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_dispute is invalid. Received: " + tag);
                }
                return new ActivityCreateDisputeBindingImpl(component, view);
            case 11:
                if (!"layout/activity_following_stores_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_following_stores is invalid. Received: " + tag);
                }
                return new ActivityFollowingStoresBindingImpl(component, view);
            case 12:
                if (!"layout/activity_forgot_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                return new ActivityForgotPasswordBindingImpl(component, view);
            case 13:
                if (!"layout/activity_frames_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_frames_payment is invalid. Received: " + tag);
                }
                return new ActivityFramesPaymentBindingImpl(component, view);
            case 14:
                if (!"layout/activity_full_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
                }
                return new ActivityFullImageBindingImpl(component, view);
            case 15:
                if (!"layout/activity_help_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                return new ActivityHelpBindingImpl(component, view);
            case 16:
                if (!"layout/activity_help_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_help_content is invalid. Received: " + tag);
                }
                return new ActivityHelpContentBindingImpl(component, view);
            case 17:
                if (!"layout/activity_installments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_installments is invalid. Received: " + tag);
                }
                return new ActivityInstallmentsBindingImpl(component, view);
            case 18:
                if (!"layout/activity_item_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
                }
                return new ActivityItemDetailsBindingImpl(component, view);
            case 19:
                if (!"layout/activity_login_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_login_validation is invalid. Received: " + tag);
                }
                return new ActivityLoginValidationBindingImpl(component, view);
            case 20:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new ActivityMainBindingImpl(component, view);
            case 21:
                // The expected string keeps the layout name's spelling as it stands. Changing the
                // spelling in only this literal, or only in the class name, would make every real
                // view for this id fail the check or fail to compile.
                if (!"layout/activity_mobile_email_varification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_mobile_email_varification is invalid. Received: " + tag);
                }
                return new ActivityMobileEmailVarificationBindingImpl(component, view);
            case 22:
                if (!"layout/activity_order_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                }
                return new ActivityOrderDetailsBindingImpl(component, view);
            case 23:
                if (!"layout/activity_order_successfull_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_order_successfull is invalid. Received: " + tag);
                }
                return new ActivityOrderSuccessfullBindingImpl(component, view);
            case 24:
                if (!"layout/activity_otpactivity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_otpactivity is invalid. Received: " + tag);
                }
                return new ActivityOtpactivityBindingImpl(component, view);
            case 25:
                // Here the tag separates single letters with underscores while the class name runs
                // them together. The tag and the class cannot be turned into each other by one
                // simple rule, so each pair must stay exactly as listed.
                if (!"layout/activity_p_d_f_invoice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_p_d_f_invoice is invalid. Received: " + tag);
                }
                return new ActivityPDFInvoiceBindingImpl(component, view);
            case 26:
                if (!"layout/activity_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                }
                return new ActivityPaymentBindingImpl(component, view);
            case 27:
                if (!"layout/activity_push_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_push_notifications is invalid. Received: " + tag);
                }
                return new ActivityPushNotificationsBindingImpl(component, view);
            case 28:
                if (!"layout/activity_redeem_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_redeem_wallet is invalid. Received: " + tag);
                }
                return new ActivityRedeemWalletBindingImpl(component, view);
            case 29:
                if (!"layout/activity_review_store_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_review_store is invalid. Received: " + tag);
                }
                return new ActivityReviewStoreBindingImpl(component, view);
            case 30:
                if (!"layout/activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                return new ActivitySearchBindingImpl(component, view);
            case 31:
                if (!"layout/activity_search_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
                }
                return new ActivitySearchHistoryBindingImpl(component, view);
            case 32:
                // Id 32 sorts before activity_settings at 33 because the underscore after "set"
                // comes before the letter "t". The same ordering places the two sign_ names at 34
                // and 35 ahead of activity_signup at 36, which matters when working out where a
                // new name would fall.
                if (!"layout/activity_set_password_and_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_set_password_and_validation is invalid. Received: " + tag);
                }
                return new ActivitySetPasswordAndValidationBindingImpl(component, view);
            case 33:
                if (!"layout/activity_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                return new ActivitySettingsBindingImpl(component, view);
            case 34:
                if (!"layout/activity_sign_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                return new ActivitySignInBindingImpl(component, view);
            case 35:
                if (!"layout/activity_sign_up_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_sign_up_validation is invalid. Received: " + tag);
                }
                return new ActivitySignUpValidationBindingImpl(component, view);
            // activity_signup here and activity_sign_up_validation at 35 are separate layouts with
            // separate tags. A view tagged for one but passed the other's id is rejected rather
            // than bound loosely.
            case 36:
                if (!"layout/activity_signup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
                }
                return new ActivitySignupBindingImpl(component, view);
            case 37:
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new ActivitySplashBindingImpl(component, view);
            case 38:
                if (!"layout/activity_spotii_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_spotii_web_view is invalid. Received: " + tag);
                }
                return new ActivitySpotiiWebViewBindingImpl(component, view);
            case 39:
                if (!"layout/activity_status_time_line_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_status_time_line is invalid. Received: " + tag);
                }
                return new ActivityStatusTimeLineBindingImpl(component, view);
            case 40:
                if (!"layout/activity_store_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_store_profile is invalid. Received: " + tag);
                }
                return new ActivityStoreProfileBindingImpl(component, view);
            case 41:
                if (!"layout/activity_tabby_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_tabby_web_view is invalid. Received: " + tag);
                }
                return new ActivityTabbyWebViewBindingImpl(component, view);
            case 42:
                if (!"layout/activity_tracking_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_tracking_details is invalid. Received: " + tag);
                }
                return new ActivityTrackingDetailsBindingImpl(component, view);
            case 43:
                // equals compares whole strings, not prefixes, so "layout/activity_upload_id_0"
                // never matches the tag for id 44, and the reverse holds too. The same applies to
                // the pairs 1 and 2, 15 and 16, 30 and 31, and 45 and 46, where one layout name
                // begins with the other.
                if (!"layout/activity_upload_id_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_upload_id is invalid. Received: " + tag);
                }
                return new ActivityUploadIdBindingImpl(component, view);
            case 44:
                if (!"layout/activity_upload_id_after_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_upload_id_after_order is invalid. Received: " + tag);
                }
                return new ActivityUploadIdAfterOrderBindingImpl(component, view);
            case 45:
                if (!"layout/activity_view_all_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
                }
                return new ActivityViewAllBindingImpl(component, view);
            case 46:
                if (!"layout/activity_view_all_messeges_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_all_messeges is invalid. Received: " + tag);
                }
                return new ActivityViewAllMessegesBindingImpl(component, view);
            case 47:
                if (!"layout/activity_view_dispute_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_dispute is invalid. Received: " + tag);
                }
                return new ActivityViewDisputeBindingImpl(component, view);
            case 48:
                if (!"layout/activity_wallet_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_wallet_history is invalid. Received: " + tag);
                }
                return new ActivityWalletHistoryBindingImpl(component, view);
            case 49:
                if (!"layout/activity_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                return new ActivityWebViewBindingImpl(component, view);
            // 50 is the highest id handled. Any larger value, as well as 0 or a negative id,
            // matches no case and drops to the return below.
            case 50:
                if (!"layout/activity_wish_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
                }
                return new ActivityWishListBindingImpl(component, view);
        }
        // Reached only when no case matched. The tag is never examined on this path, so internalId
        // 51 comes back as null even when paired with a valid tag such as
        // "layout/activity_main_0". A result used without a null check would fail with a
        // NullPointerException at its first member access, so callers decide what an unrecognized
        // id means.
        return null;
    }

}
