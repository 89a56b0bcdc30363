package app.search;

/**
 * Callbacks for user edits and submissions of the search query.
 */
public interface QueryTextListener {

  /**
   * Called when the query text is changed by the user.
   * @param newText The new content of the query text field.
   */
  void onQueryTextChange(String newText);

  /**
   * Called when the user submits the query.
   * @param query The query text being submitted.
   */
  void onQueryTextSubmit(String query);
}
