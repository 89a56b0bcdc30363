/*
 * Parcelable pager state that stores the current position and the adapter's saved state on top of
 * the base saved state.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.delegate.SavedStateCreator;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
  public int position;
  public Parcelable adapterState;

  public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(8);

  public SavedState(final Parcelable superState) {
    super(superState);
  }

  public SavedState(final Parcel in, final ClassLoader loader) {
    super(in, loader);
    // When no loader is given, this class's loader is used to read the adapter state.
    final ClassLoader loadingLoader = ((loader == null) ? SavedState.class.getClassLoader() : loader);
    position = in.readInt();
    adapterState = in.readParcelable(loadingLoader);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Fields are written in the same order the parcel constructor reads them: first the position,
    // then the adapter state.
    super.writeToParcel(dest, flags);
    dest.writeInt(position);
    dest.writeParcelable(adapterState, flags);
  }

  @Override
  public String toString() {
    return "FragmentPager.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " position=" + position + "}";
  }
}
