package files;

import java.io.File;

/**
 * A file source with an associated file.
 */
public abstract class BaseFileSource extends FileSource {

  /**
   * Passes the file straight to the parent; this class adds no state of its own.
   */
  public BaseFileSource(File file) {
    super(file);
  }
}
