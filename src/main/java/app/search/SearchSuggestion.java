package app.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.parcel.ParcelCreator;

import com.zallenix.ecdict.R;

/**
 * Equality and hash depend only on query, so suggestions with the same query count as equal even
 * when their icon or text differ.
 */
public final class SearchSuggestion implements Parcelable {

  //region Static variables

  /**
   * Generates instances of the {@link SearchSuggestion} class from a {@link Parcel}.
   */
  public static final Parcelable.Creator<SearchSuggestion> CREATOR = new ParcelCreator(23);
  //endregion

  //region Instance variables

  /**
   * Resource for the icon displayed on the left side of the suggestion item.
   */
  @DrawableRes
  public int iconRes;

  /**
   * Text written to the parcel.
   */
  public CharSequence text;

  /**
   * Query used to compare suggestions.
   */
  public CharSequence query;
  //endregion

  //region Fields

  /**
   * Text displayed in the UI.
   */
  public CharSequence displayText;

  /**
   * Hint text for the suggestion.
   */
  public String hint;

  /**
   * Additional text for the suggestion.
   */
  public String subtitle;

  /**
   * Additional data for the suggestion.
   */
  public String data;

  /**
   * Flag indicating whether the search suggestion is enabled.
   */
  public boolean enabled;
  //endregion

  //region Constructors

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param query Text displayed in the UI.
   * @param icon  Icon displayed on the left side of the suggestion item.
   *              {@code -1} for Internet, {@code 0} for History and {@code 1} for Search.
   * @param displayQuery Query used to compare suggestions.
   * @param data Additional data for the suggestion.
   */
  public SearchSuggestion(@NonNull String query, int icon, @NonNull String displayQuery,
                          @NonNull String data) {
    this.hint = "";
    this.subtitle = "";
    this.data = "";
    this.enabled = false;
    // Assign the icon resource.
    if (icon == 0) {
      this.iconRes = R.drawable.search_ic_history_black_24dp;
    } else if (icon == 1) {
      this.iconRes =  R.drawable.search_ic_search_black_24dp;
    } else if (icon == -1) {
      this.iconRes = R.drawable.search_ic_internet_black_24dp;
    }
    this.displayText = query;
    this.query = displayQuery;
    // This overwrites the empty default set above, so data always ends up as the argument.
    this.data = data;
  }

  /**
   * Leaves every field at its Java default, including a null query.
   */
  public SearchSuggestion() { }
  //endregion

  //region Parcelable

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof SearchSuggestion && this.query.equals(((SearchSuggestion) o).query);
  }

  @Override
  public final int hashCode() {
    return this.query.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only iconRes and text are written. It is text, not displayText, that goes into the parcel,
    // so no other field survives parcelling.
    dest.writeInt(iconRes);
    TextUtils.writeToParcel(text, dest, flags);
  }
  //endregion
}
