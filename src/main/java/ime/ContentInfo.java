package ime;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * An interface that defines some wrapper access to the
 * {@link android.view.inputmethod.InputContentInfo} class.
 */
public interface ContentInfo {

	/**
	 * Same as {@link android.view.inputmethod.InputContentInfo#getContentUri()}.
	 */
	Uri getContentUri();

	/**
	 * Same as {@link android.view.inputmethod.InputContentInfo#requestPermission()}.
	 */
	void requestPermission();

	/**
	 * Same as {@link android.view.inputmethod.InputContentInfo#getLinkUri()}.
	 */
	Uri getLinkUri();

	/**
	 * @return the actual {@link android.view.inputmethod.InputContentInfo} object.
	 */
	Object getInfo();

	/**
	 * Same as {@link android.view.inputmethod.InputContentInfo#getDescription()}.
	 */
	ClipDescription getDescription();
}
