package app.search;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.references.searchview.SearchView;

/**
 * Hides the soft keyboard when the user starts dragging the list.
 */
public final class HideKeyboardOnScrollListener extends RecyclerView.OnScrollListener {

  //region Instance variables

  /**
   * Search view whose input the keyboard belongs to.
   */
  public final SearchView searchView;
  //endregion

  //region Constructor

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param searchView Search view whose input the keyboard belongs to.
   */
  public HideKeyboardOnScrollListener(final SearchView searchView) {
    super();
    this.searchView = searchView;
  }
  //endregion

  //region Event handlers

  @Override
  public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
    // Acts only when a drag begins, not on flings or settling. It never acts while isInEditMode
    // reports a layout editor preview.
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !searchView.isInEditMode()) {
      // Hide the keyboard.
      final InputMethodManager inputManager = (InputMethodManager) searchView
              .editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
      // Flags of 0 put no condition on hiding the keyboard.
      inputManager.hideSoftInputFromWindow(
              searchView.editText.getWindowToken(), 0);
    }
  }
  //endregion
}
