// Stands in for the R class of Checkout.com Frames: the resources the app takes from it, kept in the app's res.
package com.checkout.frames;

public final class R {
    public static final class string {
        public static final int cko_payment_details_title = com.dorrelin.android.R.string.cko_payment_details_title;
    }

    public static final class drawable {
        public static final int cko_ic_arrow_back = com.dorrelin.android.R.drawable.cko_ic_arrow_back;
    }
}
