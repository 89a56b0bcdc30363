/*
 * Handles a button of the flashcard dialog wired by DialogShowListener, reading fields from
 * owner.root and closing through owner.dialog. In create mode it checks the title and result
 * fields and turns them into a record. It appends that record to the "flashcard_create" string in
 * the "note" preferences and adds a PhraseItem to the PhrasebookFragment's customCards list. The
 * same list serves as the duplicate check for later saves.
 */
package app.flashcard;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.flashcard2.LanguageCodes;
import app.flashcard2.PhraseItem;
import app.validation.InputValidator;

import com.zallenix.ecdict.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class FlashcardClickListener implements View.OnClickListener {
  // 0 creates the flashcard, any other value dismisses the dialog
  public final int mode;
  public final DialogShowListener owner;

  public FlashcardClickListener(final DialogShowListener owner, final int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void onClick(final View v) {
    switch (mode) {
      case 0: {
        // Mode 0 requires DialogShowListener.owner to be a PhrasebookFragment, otherwise this cast
        // throws ClassCastException.
        final PhrasebookFragment fragment = (PhrasebookFragment) owner.owner;
        // Both fields must be non-empty before a save is attempted; otherwise the else branches
        // below mark one field as empty.
        if (!((EditText) owner.root.findViewById(R.id.result))
            .getText().toString()
            .equals("")
            && !(((EditText) owner.root.findViewById(R.id.title))
                .getText().toString().toString().equals(""))) {
          // Each field is limited to 20 characters and may not contain '|', ',' or '$', where '$'
          // and '|' are the field and record separators of the stored string built below. Input
          // failing any check is not saved and the dialog stays open.
          if (((EditText) owner.root.findViewById(R.id.result))
              .getText().toString().length() > 20
              || InputValidator.hasChar(owner.root.findViewById(R.id.result), "|")
              || InputValidator
                  .hasChar(
                      owner.root.findViewById(R.id.result), ",")
              || InputValidator
                  .hasChar(
                      owner.root.findViewById(R.id.result), "$")
              || ((EditText) owner.root.findViewById(R.id.title))
                      .getText().toString().length()
                  > 20
              || InputValidator
                  .hasChar(
                      owner.root.findViewById(R.id.title), "|")
              || InputValidator
                  .hasChar(
                      owner.root.findViewById(R.id.title), ",")
              || InputValidator
                  .hasChar(
                      owner.root.findViewById(R.id.title), "$")) {
          } else {
            final SharedPreferences s =
                fragment.getActivity().getSharedPreferences("note", 0);
            final SharedPreferences.Editor edit = s.edit();
            // Duplicates are found by exact, case-sensitive title match against the words of
            // existing custom cards.
            final ArrayList<String> word = new ArrayList<String>();
            for (final PhraseItem d : fragment.customCards) {
              word.add(d.word);
            }
            if (word.contains(
                ((EditText) owner.root.findViewById(R.id.title)).getText().toString())) {
              Toast.makeText(
                      fragment.getActivity(),
                      fragment.getString(R.string.flashcard_exist),
                      0)
                  .show();
            } else {
              // Record layout is title$languageType$result$learnLanguage, with both language
              // values read from the "settings" preferences and defaulting to ""; for example
              // title cat, languageType en, result gato and learnLanguage es give cat$en$gato$es.
              final String content =
                  ((EditText) owner.root.findViewById(R.id.title)).getText().toString()
                      + '$'
                      + fragment
                          .getActivity()
                          .getSharedPreferences("settings", 0)
                          .getString("languageType", "")
                      + '$'
                      + ((EditText) owner.root.findViewById(R.id.result))
                          .getText().toString()
                          .toString()
                      + '$'
                      + fragment
                          .getActivity()
                          .getSharedPreferences("settings", 0)
                          .getString("learnLanguage", "");
              // The record is appended with a trailing '|' to the existing string, so "" becomes
              // "cat$en$gato$es|". commit writes synchronously before the in-memory list is
              // updated.
              edit.putString(
                      "flashcard_create",
                      s.getString("flashcard_create", "") + content + '|')
                  .commit();
              // Index 3 uses split limit -1 so that an empty learnLanguage still yields a fourth
              // element "". With the default limit, cat$en$gato$ splits into only three parts and
              // index 3 would be out of range.
              fragment.customCards.add(
                  new PhraseItem(
                      content,
                      content.split("\\$")[0],
                      content.split("\\$")[2],
                      "-1",
                      LanguageCodes.indexToLocale(content.split("\\$", -1)[3])));
              // Toast duration 0 is Toast.LENGTH_SHORT; the dialog is dismissed only on a
              // successful save.
              Toast.makeText(
                      fragment.getActivity(),
                      fragment.getString(R.string.flashcard_created),
                      0)
                  .show();
              owner.dialog.dismiss();
            }
          }
        } else if (((EditText) owner.root.findViewById(R.id.result))
            .getText().toString().equals("")) {
          ((TextInputLayout) owner.root.findViewById(R.id.result_layout))
              .setErrorEnabled(true);
          ((TextInputLayout) owner.root.findViewById(R.id.result_layout))
              .setError(fragment.getString(R.string.empty_not_allowed));
        } else {
          ((TextInputLayout) owner.root.findViewById(R.id.card_name_layout))
              .setErrorEnabled(true);
          ((TextInputLayout) owner.root.findViewById(R.id.card_name_layout))
              .setError(fragment.getString(R.string.empty_not_allowed));
        }
        // When both fields are empty, only result_layout shows the error, because its check runs
        // first.
        return;
      }
      default:
        owner.dialog.dismiss();
        return;
    }
  }
}
