package app.search;

import android.animation.Animator;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallenix.references.searchview.SearchEditText;

/**
 * Notifies the {@link OnOpenListener} when the animation starts, and clears or selects the text
 * of the associated {@link SearchEditText} and requests focus for it when the animation ends.
 */
public final class SearchEditTextAnimatorListener implements Animator.AnimatorListener {

  /**
   * Calls the {@link OnOpenListener#onOpen()} method.
   */
  public final OnOpenListener listener;

  /**
   * If {@code true} clears the text associated with the {@link SearchEditText}.
   */
  public final boolean clearText;

  /**
   * Edit text the animation applies to.
   */
  public final SearchEditText editText;

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param listener  Calls the {@link OnOpenListener#onOpen()} method.
   * @param clearText If {@code true} clears the text associated with the {@link SearchEditText}.
   * @param editText  Edit text the animation applies to.
   */
  public SearchEditTextAnimatorListener(
          @Nullable OnOpenListener listener, boolean clearText, @NonNull SearchEditText editText) {
    this.listener = listener;
    this.clearText = clearText;
    this.editText = editText;
  }

  @Override
  public final void onAnimationCancel(Animator animation) { }

  /**
   * Animator calls this after a cancel too, so the text handling and the focus request also run
   * when the opening is interrupted.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    // Clears the text or selects it.
    if (clearText && editText.length() > 0) {
      editText.getText().clear();
    } else if (!clearText && editText.length() > 0) {
      // Sets the text again and selects all of it.
      Editable text = editText.getText();
      String str = text.toString();
      editText.setText("");
      editText.setText(str);
      editText.selectAll();
    }
    // Requests focus to display the keyboard.
    editText.requestFocus();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) { }

  @Override
  public final void onAnimationStart(Animator animation) {
    // A null listener is allowed and simply gets no open notification.
    if (listener != null) {
      listener.onOpen();
    }
  }
}
