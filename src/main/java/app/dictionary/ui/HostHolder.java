/*
 * Holds only a final reference to its DownloadDatabaseFragment.
 */
package app.dictionary.ui;

public final class HostHolder {

	public final DownloadDatabaseFragment owner;

	public HostHolder(DownloadDatabaseFragment owner) {
		this.owner = owner;
	}
}
