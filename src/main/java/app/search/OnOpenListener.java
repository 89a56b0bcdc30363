package app.search;

/**
 * Notified by SearchEditTextAnimatorListener as the opening animation starts.
 */
public interface OnOpenListener {

  /**
   * Called when the opening animation starts.
   */
  void onOpen();
}
