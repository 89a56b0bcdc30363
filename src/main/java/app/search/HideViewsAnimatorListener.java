package app.search;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallenix.references.searchview.SearchEditText;
import com.zallenix.references.searchview.SearchView;

/**
 * Optionally clears the text of the {@link SearchEditText} and removes its focus when the
 * animation starts, and sets the visibility of the associated {@link View} and
 * {@link SearchView} to {@link View#GONE} when the animation ends.
 */
public final class HideViewsAnimatorListener implements Animator.AnimatorListener {

  /**
   * If {@code true} clears the text associated with the {@link SearchEditText}.
   */
  public final boolean clearText;

  /**
   * Edit text whose text and focus are cleared.
   */
  public final SearchEditText editText;

  /**
   * View hidden at the end of the animation.
   */
  public final View view;

  /**
   * Search view hidden at the end of the animation.
   */
  public final SearchView searchView;

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param clearText If {@code true} clears the text associated with the {@link SearchEditText}.
   * @param editText  Edit text whose text and focus are cleared.
   * @param view      View hidden at the end of the animation.
   * @param searchView  Search view hidden at the end of the animation.
   * @param listener  Unused method parameter.
   */
  public HideViewsAnimatorListener(boolean clearText, @NonNull SearchEditText editText,
                                   @NonNull View view, @NonNull SearchView searchView,
                                   @Nullable OnOpenListener listener) {
    this.clearText = clearText;
    this.editText = editText;
    this.view = view;
    this.searchView = searchView;
  }

  @Override
  public final void onAnimationCancel(Animator animation) { }

  /**
   * This also runs after a cancel, so an interrupted hide still leaves both views GONE.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    // Hide the view.
    view.setVisibility(View.GONE);
    // Hide the search view.
    searchView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animator animation) { }

  /**
   * Text and focus are dropped as the animation begins, while the views are still visible.
   */
  @Override
  public final void onAnimationStart(Animator animation) {
    // Clear text & focus.
    if (clearText && editText.length() > 0) {
      editText.getText().clear();
    }
    // Focus is cleared even when clearText is false or the text is empty.
    editText.clearFocus();
  }
}
