package files;

import java.io.File;

/**
 * A file source backed by a file that can be taken only once.
 */
public final class OneShotFileSource extends FileSource {

  /**
   * True if the file has been consumed.
   */
  public boolean consumed;

  /**
   * Creates a new file source backed by the given `file`.
   */
  public OneShotFileSource(File file) {
    super(file);
  }

  /**
   * The first call returns the file and every later call returns null, so callers must keep the
   * result.
   */
  @Override
  public final File takeFile() {
    if (consumed) {
      return null;
    }
    // Set before returning so a second call cannot hand out the same file again.
    consumed = true;
    return file;
  }
}
