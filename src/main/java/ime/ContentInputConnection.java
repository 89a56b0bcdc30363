package ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentInfoWrapper;

import editor.ContentCommitHandler;

/**
 * The {@link ContentInputConnection} decorates a base {@link InputConnection}
 * and gives committed content to a {@link ContentCommitHandler} before
 * falling back to the wrapped connection.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

	/**
	 * The handler that gets the first chance to process committed content.
	 */
	public final ContentCommitHandler callback;

	/**
	 * Constructs a {@link ContentInputConnection} object which intercepts
	 * {@code commitContent(InputContentInfo, int, Bundle)}.
	 *
	 * @param inputConnection
	 * 		the {@link InputConnection} object which is to
	 * 		be wrapped by this object.
	 * @param callback
	 * 		the callback object to be associated with this
	 * 		{@link ContentInputConnection}.
	 */
	public ContentInputConnection(InputConnection inputConnection, ContentCommitHandler callback) {
		// False makes the wrapper mutable, so the wrapped connection can be swapped later through
		// setTarget.
		super(inputConnection, false);
		this.callback = callback;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		// The wrapper is built only on API 25 and up with a non-null info; otherwise the handler
		// receives null and must accept it.
		ContentInfoWrapper info = inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new ContentInfoWrapper(new InputContentInfoHolder(inputContentInfo)) : null;
		// The handler gets the first chance; returning true means the content counts as committed
		// and the wrapped connection never sees it.
		if (callback.handleCommitContent(info, flags, opts)) {
			return true;
		}
		// Falls back to the wrapped connection with the original, unwrapped arguments.
		return super.commitContent(inputContentInfo, flags, opts);
	}
}
