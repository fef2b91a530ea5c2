package com.obremex.obremex_sdk;

/** Build settings of the payment SDK. */
public final class BuildConfig {
  /** Payment method names this SDK has screens for; the intention's other methods are not offered. */
  public static final String[] SUPPORTED_METHODS = {
      "card", "card-installment", "wallet", "e-wallet", "sympl", "valu", "forsa", "premium6",
      "souhoolav3", "tabby", "tamara", "postpay", "nift", "jazzcash", "easypaisadirect", "google-pay"
  };
}
