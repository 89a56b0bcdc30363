package pager;

/**
 * Information about a page offset/position.
 */
public final class ItemInfo {
  /**
   * Key object returned by instantiateItem for this page.
   */
  public Object object;
  public int position;
  public boolean scrolling;
  public float offset;
  public float widthFactor;
}
