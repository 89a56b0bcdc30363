/*
 * Attaches click listeners to the positive and negative buttons of a dialog once it is shown,
 * picking the listener class by type: 0 uses FlashcardClickListener, 1 uses
 * CreateFlashcardClickListener, and any other value uses DialogButtonListener. Each listener
 * receives this instance plus an index, 0 for the positive button and 1 for the negative, and
 * reads owner, dialog and root back through it.
 */
package app.flashcard;

import android.content.DialogInterface;
import android.view.View;

import app.collection.ui.CreateFlashcardClickListener;
import app.dialog.DialogButtonListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {

  // selects which listeners are attached to the dialog buttons
  public final int type;
  /**
   * Context that the button listeners cast to their own type; for type 0 it must be a
   * PhrasebookFragment.
   */
  public final Object owner;
  public final h.i dialog;
  /**
   * Dialog content view in which the listeners look up their input fields by id.
   */
  public final View root;

  public DialogShowListener(final Object owner1,
      final h.i dialog1, final View root1, final int type) {
    this.type = type;
    this.owner = owner1;
    this.dialog = dialog1;
    this.root = root1;
  }

  @Override
  public void onShow(final DialogInterface dialog1) {
    switch (type) {
      case 0:
        dialog
            .e(DialogInterface
                .BUTTON_POSITIVE)
            .setOnClickListener(new FlashcardClickListener(this, 0));
        dialog
            .e(DialogInterface
                .BUTTON_NEGATIVE)
            .setOnClickListener(new FlashcardClickListener(this, 1));
        return;
      case 1:
        dialog
            .e(DialogInterface
                .BUTTON_POSITIVE)
            .setOnClickListener(new CreateFlashcardClickListener(this, 0));
        dialog
            .e(DialogInterface
                .BUTTON_NEGATIVE)
            .setOnClickListener(new CreateFlashcardClickListener(this, 1));
        return;
      default:
        dialog
            .e(DialogInterface
                .BUTTON_POSITIVE)
            .setOnClickListener(new DialogButtonListener(this, 0));
        dialog
            .e(DialogInterface
                .BUTTON_NEGATIVE)
            .setOnClickListener(new DialogButtonListener(this, 1));
        return;
    }
  }
}
