// Stands in for the OtpTextView library's OtpTextView: here one digit field. The code's length is the
// layout's android:maxLength (4 when not given); each change is reported to the listener, and so is
// a code of full length.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == length) otpListener.onOTPComplete(s.toString());
            }
        });
    }

    public String getOtp() {
        return getText().toString();
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }
}
