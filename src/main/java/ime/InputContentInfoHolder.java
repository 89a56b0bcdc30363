package ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * An info holder class that delegates all the methods
 * to {@link android.view.inputmethod.InputContentInfo}.
 */
public final class InputContentInfoHolder implements ContentInfo {
	/**
	 * The actual {@link InputContentInfo} to be covered by this class.
	 */
	public final InputContentInfo info;

	/**
	 * Wraps an existing {@link InputContentInfo}.
	 *
	 * @param info
	 * 		the association {@link InputContentInfo} object
	 * 		with this instance.
	 */
	public InputContentInfoHolder(Object info) {
		// The argument is typed as Object, so passing anything other than an InputContentInfo
		// fails here with a ClassCastException.
		this.info = (InputContentInfo)info;
	}

	/**
	 * @return the {@link InputContentInfo#getContentUri()} return value.
	 */
	@Override
	public final Uri getContentUri() {
		return info.getContentUri();
	}

	/**
	 * Delegate the {@link InputContentInfo#requestPermission()}
	 * operation.
	 */
	@Override
	public final void requestPermission() {
		// Grants temporary read access to the content URI; call this before reading from
		// getContentUri.
		info.requestPermission();
	}

	/**
	 * @return the {@link InputContentInfo#getLinkUri()} return value.
	 */
	@Override
	public final Uri getLinkUri() {
		return info.getLinkUri();
	}

	/**
	 * @return the enclosed {@link InputContentInfo}.
	 */
	@Override
	public final Object getInfo() {
		// Hands back the same InputContentInfo passed in or built here, as required by
		// ContentInfo.getInfo.
		return info;
	}

	/**
	 * @return the {@link InputContentInfo#getDescription()} return value.
	 */
	@Override
	public final ClipDescription getDescription() {
		return info.getDescription();
	}

	/**
	 * Creates a new {@link InputContentInfo} from the given values.
	 */
	public InputContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
		// This constructor builds a new platform InputContentInfo rather than wrapping an existing
		// one.
		info = new InputContentInfo(contentUri, description, linkUri);
	}
}
