/*
 * Hands Android's data binding library the binding object for each of 44 data-bound layouts, and
 * answers its reverse lookups by root-view tag and by binding-variable id. getDataBinder turns an
 * R.layout id into a private code from 1 to 44 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag names the same layout, and constructs the matching binding class; ids it does not
 * know give null. getLayoutId runs the tag check backwards through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. All lookup state is
 * static, filled in static initializers and only read by these methods. The tag strings tested in
 * getDataBinder must stay identical to the keys of InnerLayoutIdLookup.
 */
package com.obremex.obremex_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentBankInstallmentBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaAuthorizationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentEasyPaisaInquiryBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentFailBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHomeBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashInquiryBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNewCardBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftDetailsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentOmanNetOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayCardBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayValuBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentObremexSdkBottomSheetBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPendingBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPostPayBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSuccessBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSymplBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTabbyBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTamaraBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentThreeDSecureWebViewBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOptionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayCardBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayCardSelectedBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayOptionBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkOtpBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it, by layout id, for the binding
 * of an inflated view. Apart from static tables that are filled once during class initialization
 * and only read inside this class, it holds no fields, so a single instance can serve any number
 * of calls and two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes 1 through 44 belong to this class alone and run without gaps, one per data-bound
   * layout; they exist only to drive the switch in getDataBinder. Zero is left unused on purpose:
   * SparseIntArray.get returns 0 for a key it does not hold, so a lookup result of 0 can only mean
   * the layout id is not one of these.
   */
  private static final int LAYOUT_PAYMOBSDKAMOUNTHEADER = 1;

  private static final int LAYOUT_PAYMOBSDKEDITTEXT = 2;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT = 3;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTEASYPAISA = 4;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAAUTHORIZATION = 5;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAINQUIRY = 6;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTFAIL = 7;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTFORSA = 8;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTFORSAOTPVERIFICATION = 9;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS = 10;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTHOME = 11;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH = 12;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTJAZZCASHINQUIRY = 13;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNEWCARD = 14;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNIFT = 15;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS = 16;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION = 17;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYCARD = 18;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYVALU = 19;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET = 20;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPENDING = 21;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY = 22;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPREMIUM = 23;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION = 24;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA = 25;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS = 26;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION = 27;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY = 28;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSUCCESS = 29;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSYMPL = 30;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTTABBY = 31;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTTAMARA = 32;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW = 33;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS = 34;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION = 35;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTWALLET = 36;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION = 37;

  private static final int LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN = 38;

  private static final int LAYOUT_PAYMOBSDKITEMPAYCARD = 39;

  private static final int LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED = 40;

  private static final int LAYOUT_PAYMOBSDKITEMPAYOPTION = 41;

  private static final int LAYOUT_PAYMOBSDKMAINHEADER = 42;

  private static final int LAYOUT_PAYMOBSDKOTP = 43;

  /**
   * 44 is the highest code; the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the number of switch
   * cases both equal it. Adding a layout takes four matching edits: a code 45 here, a put in the
   * static block below, a case in getDataBinder with its tag string, and the same tag string as a
   * key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PAYMOBSDKTOTALAMOUNT = 44;

  /**
   * Translates R.layout ids, which the Android resource build assigns, into the small fixed codes
   * above, so the switch in getDataBinder depends only on those codes and not on resource values.
   * A capacity of 44 matches the number of puts, so the array is sized for every entry from the
   * start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each put pairs one layout with its code; an R.layout id that never appears
    // in a put reads back as 0 and so counts as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_amount_header, LAYOUT_PAYMOBSDKAMOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_edit_text, LAYOUT_PAYMOBSDKEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_bank_installment, LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_easy_paisa, LAYOUT_PAYMOBSDKFRAGMENTEASYPAISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_easy_paisa_authorization, LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_easy_paisa_inquiry, LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_fail, LAYOUT_PAYMOBSDKFRAGMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_forsa, LAYOUT_PAYMOBSDKFRAGMENTFORSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_forsa_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTFORSAOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_header_actions, LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_home, LAYOUT_PAYMOBSDKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_jazz_cash, LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_jazz_cash_inquiry, LAYOUT_PAYMOBSDKFRAGMENTJAZZCASHINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_new_card, LAYOUT_PAYMOBSDKFRAGMENTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_nift, LAYOUT_PAYMOBSDKFRAGMENTNIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_nift_details, LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_oman_net_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_pay_card, LAYOUT_PAYMOBSDKFRAGMENTPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_pay_valu, LAYOUT_PAYMOBSDKFRAGMENTPAYVALU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_pending, LAYOUT_PAYMOBSDKFRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_post_pay, LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_premium, LAYOUT_PAYMOBSDKFRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_premium_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_souhoola, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_souhoola_options, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_souhoola_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_souhoola_transaction_summary, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_success, LAYOUT_PAYMOBSDKFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_sympl, LAYOUT_PAYMOBSDKFRAGMENTSYMPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_tabby, LAYOUT_PAYMOBSDKFRAGMENTTABBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_tamara, LAYOUT_PAYMOBSDKFRAGMENTTAMARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_three_d_secure_web_view, LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_valu_options, LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_valu_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_wallet, LAYOUT_PAYMOBSDKFRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_fragment_wallet_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_item_installment_plan, LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_item_pay_card, LAYOUT_PAYMOBSDKITEMPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_item_pay_card_selected, LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_item_pay_option, LAYOUT_PAYMOBSDKITEMPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_main_header, LAYOUT_PAYMOBSDKMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_otp, LAYOUT_PAYMOBSDKOTP);
    // Last of the 44 puts. A layout id put twice would keep only its later code, because
    // SparseIntArray.put overwrites, and the case for the earlier code could then never be chosen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obremex_sdk_total_amount, LAYOUT_PAYMOBSDKTOTALAMOUNT);
  }

  /**
   * Looks up the code for layoutId, checks the view's tag, and builds one binding object. Results:
   * a new binding when the layout is known and the tag matches; RuntimeException when the layout
   * is known and the view has no tag; IllegalArgumentException when the layout is known and the
   * tag names something else; null when the layout is unknown. For instance an R.layout id from
   * another module gives 0 from the lookup, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.obremex_sdk_otp this yields 43, which selects the case that builds
    // ObremexSdkOtpBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put in INTERNAL_LAYOUT_ID_LOOKUP pass this test. Any other id falls through to the
    // final return without the view ever being read, so on that path even a null view does not
    // cause an exception.
    if(localizedLayoutId > 0) {
      // The root-view tag is what ties an inflated view to its layout. It is read once here and
      // then tested with equals against a string literal in each case, so a tag that is not a
      // String never matches and ends in the exception of its case.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error rather than a null result, because null from
      // this method already means the layout is not handled here.
      if(tag == null) {
        // RuntimeException here is distinct from the IllegalArgumentException thrown in each case,
        // which keeps the missing-tag and wrong-tag failures apart for the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 44 has its own case that either returns a new binding or throws, so
      // for a known id control never leaves the switch normally. No default branch is needed
      // because the lookup can only yield one of those codes or 0, and 0 never reaches this point.
      switch(localizedLayoutId) {
        // Each case has the same shape: the tag must equal exactly the prefix "layout/", then the
        // layout's resource name, then "_0". Calling equals on the literal rather than on the tag
        // keeps a tag of another type from throwing here; it simply fails the test and the case
        // throws instead.
        case  LAYOUT_PAYMOBSDKAMOUNTHEADER: {
          if ("layout/obremex_sdk_amount_header_0".equals(tag)) {
            // A new binding is built on every call and nothing is cached here, so two calls with
            // the same view return two separate objects; the component argument is passed through
            // as received.
            return new ObremexSdkAmountHeaderBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, for example when the view for code 43 is
          // passed together with the layout id for code 1. The message names the layout expected
          // for this code and the tag actually received, which points to the mismatched pair.
          throw new IllegalArgumentException("The tag for obremex_sdk_amount_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKEDITTEXT: {
          if ("layout/obremex_sdk_edit_text_0".equals(tag)) {
            return new ObremexSdkEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT: {
          if ("layout/obremex_sdk_fragment_bank_installment_0".equals(tag)) {
            return new ObremexSdkFragmentBankInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_bank_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTEASYPAISA: {
          if ("layout/obremex_sdk_fragment_easy_paisa_0".equals(tag)) {
            return new ObremexSdkFragmentEasyPaisaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAAUTHORIZATION: {
          if ("layout/obremex_sdk_fragment_easy_paisa_authorization_0".equals(tag)) {
            return new ObremexSdkFragmentEasyPaisaAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTEASYPAISAINQUIRY: {
          if ("layout/obremex_sdk_fragment_easy_paisa_inquiry_0".equals(tag)) {
            return new ObremexSdkFragmentEasyPaisaInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTFAIL: {
          if ("layout/obremex_sdk_fragment_fail_0".equals(tag)) {
            return new ObremexSdkFragmentFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTFORSA: {
          if ("layout/obremex_sdk_fragment_forsa_0".equals(tag)) {
            return new ObremexSdkFragmentForsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_forsa is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTFORSAOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_forsa_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentForsaOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_forsa_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS: {
          if ("layout/obremex_sdk_fragment_header_actions_0".equals(tag)) {
            return new ObremexSdkFragmentHeaderActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_header_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTHOME: {
          if ("layout/obremex_sdk_fragment_home_0".equals(tag)) {
            return new ObremexSdkFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH: {
          if ("layout/obremex_sdk_fragment_jazz_cash_0".equals(tag)) {
            return new ObremexSdkFragmentJazzCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_jazz_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTJAZZCASHINQUIRY: {
          if ("layout/obremex_sdk_fragment_jazz_cash_inquiry_0".equals(tag)) {
            return new ObremexSdkFragmentJazzCashInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_jazz_cash_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNEWCARD: {
          if ("layout/obremex_sdk_fragment_new_card_0".equals(tag)) {
            return new ObremexSdkFragmentNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNIFT: {
          if ("layout/obremex_sdk_fragment_nift_0".equals(tag)) {
            return new ObremexSdkFragmentNiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS: {
          if ("layout/obremex_sdk_fragment_nift_details_0".equals(tag)) {
            return new ObremexSdkFragmentNiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_oman_net_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentOmanNetOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_oman_net_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYCARD: {
          if ("layout/obremex_sdk_fragment_pay_card_0".equals(tag)) {
            return new ObremexSdkFragmentPayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYVALU: {
          if ("layout/obremex_sdk_fragment_pay_valu_0".equals(tag)) {
            return new ObremexSdkFragmentPayValuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_valu is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET: {
          if ("layout/obremex_sdk_fragment_obremex_sdk_bottom_sheet_0".equals(tag)) {
            return new ObremexSdkFragmentObremexSdkBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_obremex_sdk_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPENDING: {
          if ("layout/obremex_sdk_fragment_pending_0".equals(tag)) {
            return new ObremexSdkFragmentPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY: {
          if ("layout/obremex_sdk_fragment_post_pay_0".equals(tag)) {
            return new ObremexSdkFragmentPostPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_post_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPREMIUM: {
          if ("layout/obremex_sdk_fragment_premium_0".equals(tag)) {
            return new ObremexSdkFragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_premium_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentPremiumOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA: {
          if ("layout/obremex_sdk_fragment_souhoola_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS: {
          if ("layout/obremex_sdk_fragment_souhoola_options_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_souhoola_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY: {
          if ("layout/obremex_sdk_fragment_souhoola_transaction_summary_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_transaction_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSUCCESS: {
          if ("layout/obremex_sdk_fragment_success_0".equals(tag)) {
            return new ObremexSdkFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSYMPL: {
          if ("layout/obremex_sdk_fragment_sympl_0".equals(tag)) {
            return new ObremexSdkFragmentSymplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_sympl is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTTABBY: {
          if ("layout/obremex_sdk_fragment_tabby_0".equals(tag)) {
            return new ObremexSdkFragmentTabbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_tabby is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTTAMARA: {
          if ("layout/obremex_sdk_fragment_tamara_0".equals(tag)) {
            return new ObremexSdkFragmentTamaraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_tamara is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW: {
          if ("layout/obremex_sdk_fragment_three_d_secure_web_view_0".equals(tag)) {
            return new ObremexSdkFragmentThreeDSecureWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_three_d_secure_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS: {
          if ("layout/obremex_sdk_fragment_valu_options_0".equals(tag)) {
            return new ObremexSdkFragmentValuOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_valu_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentValuOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTWALLET: {
          if ("layout/obremex_sdk_fragment_wallet_0".equals(tag)) {
            return new ObremexSdkFragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_wallet_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentWalletOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN: {
          if ("layout/obremex_sdk_item_installment_plan_0".equals(tag)) {
            return new ObremexSdkItemInstallmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_installment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMPAYCARD: {
          if ("layout/obremex_sdk_item_pay_card_0".equals(tag)) {
            return new ObremexSdkItemPayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED: {
          if ("layout/obremex_sdk_item_pay_card_selected_0".equals(tag)) {
            return new ObremexSdkItemPayCardSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMPAYOPTION: {
          if ("layout/obremex_sdk_item_pay_option_0".equals(tag)) {
            return new ObremexSdkItemPayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_option is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKMAINHEADER: {
          if ("layout/obremex_sdk_main_header_0".equals(tag)) {
            return new ObremexSdkMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKOTP: {
          if ("layout/obremex_sdk_otp_0".equals(tag)) {
            return new ObremexSdkOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_otp is invalid. Received: " + tag);
        }
        // Code 44, the highest; a case for a new layout would follow this one with the same
        // test-then-throw shape and the next free code.
        case  LAYOUT_PAYMOBSDKTOTALAMOUNT: {
          if ("layout/obremex_sdk_total_amount_0".equals(tag)) {
            return new ObremexSdkTotalAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_total_amount is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known code returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array gives null
   * at once. For a known id it reads only the first view's tag and throws if that tag is missing;
   * in every other case, known id or not, it returns null, so this overload never returns a
   * binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null rather than raising an index
    // error, and a null array never gets dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: unknown ids read back as 0 and skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout id whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag back into its R.layout id.
   * Null and unknown tags both give 0. Example: "layout/obremex_sdk_otp_0" gives
   * R.layout.obremex_sdk_otp.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and just miss, but returning early avoids touching
    // InnerLayoutIdLookup, so a null tag never forces its table to be built.
    if (tag == null) {
      return 0;
    }
    // First use of the nested class happens here, so its 44 tag strings are only put into the map
    // when getLayoutId is first called with a non-null tag, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly when it is null would unbox null and throw NullPointerException,
    // so a tag that is not in the map is turned into 0 here instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id, for example 1 gives "amountString" and 62 gives
   * "viewModel". Ids outside 0 to 65 give null, because SparseArray.get returns null for a key it
   * does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on first use, so the 66 names are only stored once
    // some caller asks for a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module's bindings rely on; the data binding library merges
   * their answers with this one's, so ids this mapper answers with null or 0 can still be found
   * there. A fresh list holding a fresh mapper is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper class shares its simple name with this class, and an
    // unqualified name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by integer id. As a nested class it is initialized by the
   * JVM only when sKeys is first read, so the table costs nothing until convertBrIdToString is
   * called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 66 matches the ids 0 through 65 put below, one name per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property at
      // once; the rest follow in alphabetical order of their names, with each name held once.
      sKeys.put(0, "_all");
      sKeys.put(1, "amountString");
      sKeys.put(2, "back");
      sKeys.put(3, "bankInstallmentsHandler");
      sKeys.put(4, "bankInstallmentsViewModel");
      sKeys.put(5, "cancel");
      sKeys.put(6, "currency");
      sKeys.put(7, "easyPaisaHandler");
      sKeys.put(8, "easyPaisaViewModel");
      sKeys.put(9, "failHandler");
      sKeys.put(10, "fieldHint");
      sKeys.put(11, "fieldName");
      sKeys.put(12, "forsaHandler");
      sKeys.put(13, "forsaOtpViewModel");
      sKeys.put(14, "forsaViewModel");
      // Generic names such as this one have a single id here no matter how many layouts declare a
      // variable of that name, since each name appears once in the table.
      sKeys.put(15, "handler");
      sKeys.put(16, "header");
      sKeys.put(17, "homeHandler");
      sKeys.put(18, "homeViewModel");
      sKeys.put(19, "input");
      sKeys.put(20, "isLogoVisible");
      sKeys.put(21, "jazzCashHandler");
      sKeys.put(22, "jazzCashViewModel");
      sKeys.put(23, "length");
      sKeys.put(24, "mobileNumber");
      sKeys.put(25, "newCardViewModel");
      sKeys.put(26, "niftDetailsHandler");
      sKeys.put(27, "niftDetailsViewModel");
      sKeys.put(28, "niftHandler");
      sKeys.put(29, "niftViewModel");
      sKeys.put(30, "payCardHandler");
      sKeys.put(31, "payCardViewModel");
      sKeys.put(32, "payValuHandler");
      sKeys.put(33, "payValuViewModel");
      sKeys.put(34, "pendingHandler");
      sKeys.put(35, "postPayHandler");
      sKeys.put(36, "postPayViewModel");
      sKeys.put(37, "premiumHandler");
      sKeys.put(38, "premiumOtpVerificationHandler");
      sKeys.put(39, "premiumOtpVerificationViewModel");
      sKeys.put(40, "premiumViewModel");
      sKeys.put(41, "savedCard");
      sKeys.put(42, "souhoolaHandler");
      sKeys.put(43, "souhoolaOptionsHandler");
      sKeys.put(44, "souhoolaOptionsViewModel");
      sKeys.put(45, "souhoolaOtpViewModel");
      sKeys.put(46, "souhoolaTransactionSummaryHandler");
      sKeys.put(47, "souhoolaTransactionSummaryViewModel");
      sKeys.put(48, "souhoolaViewModel");
      sKeys.put(49, "successHandler");
      sKeys.put(50, "successViewModel");
      sKeys.put(51, "symplHandler");
      sKeys.put(52, "symplViewModel");
      sKeys.put(53, "tabbyHandler");
      sKeys.put(54, "tabbyViewModel");
      sKeys.put(55, "tamaraHandler");
      sKeys.put(56, "tamaraViewModel");
      sKeys.put(57, "titleString");
      sKeys.put(58, "valuOptionsHandler");
      sKeys.put(59, "valuOptionsViewModel");
      sKeys.put(60, "valuOtpViewModel");
      sKeys.put(61, "value");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "walletHandler");
      sKeys.put(64, "walletOtpViewModel");
      // Last entry; convertBrIdToString gives null for 66 and above, and for any negative id.
      sKeys.put(65, "walletViewModel");
    }
  }

  /**
   * Reverse table for getLayoutId. Each of its 44 keys is exactly the tag string that
   * getDataBinder demands for the same layout, so the two must be edited together, or a tag would
   * resolve in one direction and fail in the other. It is nested for the same first-use
   * initialization as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because root-view tags are compared by equals and hashCode; values are boxed
     * R.layout ids, which is why getLayoutId checks for null before unboxing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP; the
      // package-qualified R names the same class that the outer static block refers to without
      // qualification, because both live in this package.
      sKeys.put("layout/obremex_sdk_amount_header_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header);
      sKeys.put("layout/obremex_sdk_edit_text_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text);
      sKeys.put("layout/obremex_sdk_fragment_bank_installment_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_bank_installment);
      sKeys.put("layout/obremex_sdk_fragment_easy_paisa_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa);
      sKeys.put("layout/obremex_sdk_fragment_easy_paisa_authorization_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa_authorization);
      sKeys.put("layout/obremex_sdk_fragment_easy_paisa_inquiry_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa_inquiry);
      sKeys.put("layout/obremex_sdk_fragment_fail_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_fail);
      sKeys.put("layout/obremex_sdk_fragment_forsa_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa);
      sKeys.put("layout/obremex_sdk_fragment_forsa_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_header_actions_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions);
      sKeys.put("layout/obremex_sdk_fragment_home_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_home);
      sKeys.put("layout/obremex_sdk_fragment_jazz_cash_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash);
      sKeys.put("layout/obremex_sdk_fragment_jazz_cash_inquiry_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash_inquiry);
      sKeys.put("layout/obremex_sdk_fragment_new_card_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_new_card);
      sKeys.put("layout/obremex_sdk_fragment_nift_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift);
      sKeys.put("layout/obremex_sdk_fragment_nift_details_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift_details);
      sKeys.put("layout/obremex_sdk_fragment_oman_net_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_oman_net_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_pay_card_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_card);
      sKeys.put("layout/obremex_sdk_fragment_pay_valu_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_valu);
      sKeys.put("layout/obremex_sdk_fragment_obremex_sdk_bottom_sheet_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet);
      sKeys.put("layout/obremex_sdk_fragment_pending_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pending);
      sKeys.put("layout/obremex_sdk_fragment_post_pay_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_post_pay);
      sKeys.put("layout/obremex_sdk_fragment_premium_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium);
      sKeys.put("layout/obremex_sdk_fragment_premium_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_options_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_options);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_transaction_summary_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_transaction_summary);
      sKeys.put("layout/obremex_sdk_fragment_success_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_success);
      sKeys.put("layout/obremex_sdk_fragment_sympl_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_sympl);
      sKeys.put("layout/obremex_sdk_fragment_tabby_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tabby);
      sKeys.put("layout/obremex_sdk_fragment_tamara_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tamara);
      sKeys.put("layout/obremex_sdk_fragment_three_d_secure_web_view_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_three_d_secure_web_view);
      sKeys.put("layout/obremex_sdk_fragment_valu_options_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_options);
      sKeys.put("layout/obremex_sdk_fragment_valu_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_wallet_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet);
      sKeys.put("layout/obremex_sdk_fragment_wallet_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification);
      sKeys.put("layout/obremex_sdk_item_installment_plan_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan);
      sKeys.put("layout/obremex_sdk_item_pay_card_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card);
      sKeys.put("layout/obremex_sdk_item_pay_card_selected_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card_selected);
      sKeys.put("layout/obremex_sdk_item_pay_option_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_option);
      sKeys.put("layout/obremex_sdk_main_header_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header);
      sKeys.put("layout/obremex_sdk_otp_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_otp);
      // Last of 44 entries, listed in the order of the codes 1 to 44 for easy comparison with the
      // switch; the HashMap itself keeps no order, so lookups do not depend on it.
      sKeys.put("layout/obremex_sdk_total_amount_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount);
    }
  }
}
