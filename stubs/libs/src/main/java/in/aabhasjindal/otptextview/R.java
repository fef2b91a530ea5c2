// Stands in for the R class of the OtpTextView library: its attributes, kept in the app's res (values/attrs_libstubs.xml).
package in.aabhasjindal.otptextview;

public final class R {
    public static final class styleable {
        public static final int[] OtpTextView = com.dorrelin.android.R.styleable.OtpTextView;
        public static final int OtpTextView_length = com.dorrelin.android.R.styleable.OtpTextView_length;
    }
}
