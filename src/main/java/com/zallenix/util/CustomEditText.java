/*
 * EditText that lets one callback intercept keys before the input method sees them, and that
 * forces the keyboard's action button to Done for a range of requested actions.
 */
package com.zallenix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private KeyImeChange keyImeChangeListener;

    /**
     * Holds at most one listener; passing null removes it.
     */
    public void setKeyImeChangeListener(KeyImeChange listener){
        keyImeChangeListener = listener;
    }

    public interface KeyImeChange{
        public abstract boolean onKeyIme(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Returns true only when the listener consumes the key. Otherwise it returns false without
        // calling super, so the key continues to the input method.
        if (keyImeChangeListener != null) {
            if (keyImeChangeListener.onKeyIme(keyCode, event)) return true;
        }

        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // The action is a small value in the low bits, tested bitwise here. SEARCH (3) & DONE (6)
        // gives 2, so it is replaced. The XOR clears exactly the extracted action bits before DONE
        // is set.
        int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Clearing this flag makes the enter key perform the action instead of inserting a
        // newline.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return inputConnection;
    }
}
