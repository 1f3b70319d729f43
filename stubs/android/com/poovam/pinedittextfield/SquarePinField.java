// Stand-in for com.poovam.pinedittextfield.SquarePinField: an EditText for a 6-digit code that reports the code once it is complete.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Draws no squares; the result of onTextComplete is ignored, though the library hides the keyboard
 * when it returns true.
 */
public class SquarePinField extends EditText {
    private static final int LENGTH = 6;

    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }

    private OnTextCompleteListener listener;

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == LENGTH) listener.onTextComplete(text.toString());
    }
}
