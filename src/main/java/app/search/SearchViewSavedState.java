/*
 * Keeps a search view's query text and expanded flag alongside the base view state across a
 * Parcel. Values are written as superclass state, then the query, then the flag as int 1 or 0. The
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package app.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

@SuppressWarnings("WeakerAccess")
public final class SearchViewSavedState extends View.BaseSavedState {

  //region Instance variables

  public boolean expanded;
  public String query;

  public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelCreator(24);
  //endregion

  //region Constructors

  public SearchViewSavedState(Parcelable superState) {
    super(superState);
  }

  public SearchViewSavedState(Parcel in) {
    super(in);
    query = in.readString();
    // Any int other than 1 reads back as false.
    expanded = in.readInt() == 1;
  }
  //endregion

  //region Parcelable

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeString(query);
    out.writeInt(expanded ? 1 : 0);
  }
  //endregion
}
