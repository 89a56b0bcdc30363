package pager;

/**
 * Callback for page changes of the pager.
 */
public interface PageChangeListener {

  /**
   * This method will be invoked when the current page is scrolled.
   * @param positionOffset Offset from the page at position.
   * @param position Position index of the first page currently being displayed.
   * @param positionOffsetPixels Value in pixels indicating the offset from position.
   */
  void pageScrolled(float positionOffset, int position, int positionOffsetPixels);

  /**
   * This method will be invoked when a new page becomes selected.
   *
   * @param position Position index of the new selected page.
   */
  void pageSelected(int position);

  /**
   * Called when the scroll state changes.
   *
   * @param state The new scroll state.
   */
  void scrollStateChanged(int state);
}
