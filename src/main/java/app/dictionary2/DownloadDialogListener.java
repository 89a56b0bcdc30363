/*
 * Starts a DatabaseDownloadTask for the stored activity, save path and language pack when the
 * download dialog built by DatabaseMenuListener reports a click, whichever option fired.
 */
package app.dictionary2;

import android.content.DialogInterface;

import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;

import app.dictionary.cards.LanguagePack;

public final class DownloadDialogListener
								implements DialogInterface.OnClickListener {
	
	public final String path;
	public final LanguagePack dictInfo;
	public final SelectDatabaseActivity activity;

	public DownloadDialogListener(SelectDatabaseActivity activity, String path, LanguagePack dictInfo) {

		this.activity = activity;
		this.path = path;
		this.dictInfo = dictInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DatabaseDownloadTask(this.activity, this.path, this.dictInfo,-1,-1,null).execute();
	}

}
