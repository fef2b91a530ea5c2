package com.dorrelin.android.v2;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dorrelin.android";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "7.6.0";

  public static final String URL = "https://api.shop-backend.example/api/";

  public static final String PUBLIC_KEY = "PUBLIC_KEY_PLACEHOLDER";

  public static final String SUCCESS_URL = "https://shop-web.example/checkout-payment/success";

  public static final String FAILURE_URL = "https://shop-web.example/checkout-payment/failed";

  public static final String SPOTI_CHECKOUT_SUCCESS_URL = "http://web.shop-internal.example/spotii-payment/success";

  public static final String SPOTI_CHECKOUT_FAILURE_URL = "http://web.shop-internal.example/spotii-payment/failed";

  public static final String SPOTI_CHECKOUT_URL = "https://api.sandbox.spotii.me/api/v1.0/checkouts/";

  public static final String TRADEIN_URL = "https://tradein-api.shop-web.example/api/";

  public static final String RLS_URL = "https://rls-admin.shop-web.example/rms/shopweb?orderData=";

  public static final String TOKEN_URL = "https://sbpaymentservices.payfort.com/FortAPI/paymentApi/";

  public static final String PAYMENT_URL = "https://api.shop-backend.example/payment/createOrderWithServices";

  public static final String COD_PAYMENT_URL = "https://api.shop-backend.example/api/createOrderWithServices";

  public static final String DELETE_PAYMENT_TOKEN_URL = "https://api.shop-backend.example/api/payment-token/delete";

  public static final String INSTALLMENTS_URL = "https://api.shop-backend.example/";

  public static final String IMAGE_UPLOAD_URL = "https://api.shop-backend.example/imageuploadapi.php";

  public static final String PROFILE_IMAGE_UPLOAD_URL = "https://api.shop-backend.example/api/upload-profile-image";

  public static final boolean PAY_FORT_TESTING = false;

  public static final boolean EVENTS_ENABLED = true;

  public static final int VERSION_CODE = 760;

  public static final String TABBY_API_KEY = "TABBY_API_KEY_PLACEHOLDER";

  public static final String SLUG = "slug";

  public static final String ID = "id";

  public static final String CLASS_NAME = "class_name";
}
