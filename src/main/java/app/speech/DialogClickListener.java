/*
 * Serves as a dialog click listener whose action is fixed by the code given at construction: code
 * 8 cancels the dialog, and every other code leaves the dialog as it is.
 */
package app.speech;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared instance whose code 13 falls to the default branch, so clicks routed through it do
     * nothing.
     */
    public static final DialogClickListener NO_OP = new DialogClickListener(13);
    /**
     * Chooses the branch in onClick; 0 to 7, values above 8 and negative values all have no
     * effect.
     */
    public final int code;

    public DialogClickListener(int code) {
        this.code = code;
    }

    private void dialogActionA(DialogInterface dialog, int which) {
    }

    private void dialogActionB(DialogInterface dialog, int which) {

    }

    private void dialogActionC(DialogInterface dialog, int which) {

    }

    private void dialogActionD(DialogInterface dialog, int which) {

    }

    private void dialogActionE(DialogInterface dialog, int which) {

    }

    private void dialogActionF(DialogInterface dialog, int which) {

    }

    private void dialogActionG(DialogInterface dialog, int which) {

    }

    private void dialogActionH(DialogInterface dialog, int which) {

    }

    private void dialogActionI(DialogInterface dialog, int which) {

    }

    private void dialogActionJ(DialogInterface dialog, int which) {

    }

    private void dialogActionK(DialogInterface dialog, int which) {

    }

    private void dialogActionL(DialogInterface dialog, int which) {

    }

    private void dialogActionM(DialogInterface dialog, int which) {
    }

    private void dialogActionN(DialogInterface dialog, int which) {
    }

    private void dialogActionO(DialogInterface dialog, int which) {
    }

    private void dialogActionP(DialogInterface dialog, int which) {
    }

    private void dialogActionQ(DialogInterface dialog, int which) {

    }

    private void dialogActionR(DialogInterface dialog, int which) {

    }

    private void dialogActionS(DialogInterface dialog, int which) {

    }

    private void dialogActionT(DialogInterface dialog, int which) {

    }

    private void dialogActionU(DialogInterface dialog, int which) {

    }

    private void dialogActionV(DialogInterface dialog, int which) {

    }

    private void dialogActionW(DialogInterface dialog, int which) {

    }

    private void dialogActionX(DialogInterface dialog, int which) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument, the clicked button, is ignored; only the code decides.
        switch (code) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            case 8:
                // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
                dialog.cancel();
                break;
            default:
                return;
        }
    }
}
