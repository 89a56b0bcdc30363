/*
 * Holds a single int constant, DEFAULT_FLAGS, set to 0 in a static initializer.
 */
package app.appset;

public abstract class AppSetConstants {
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
    AppSetConstants.class.getClassLoader();
  }
}
