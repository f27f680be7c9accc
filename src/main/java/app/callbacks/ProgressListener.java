package app.callbacks;

import java.io.Serializable;

/**
 * This interface is implemented by classes who want to be notified of progress events.
 *
 */
public interface ProgressListener
extends Serializable
{
	/**
	 * Extends Serializable, yet ProgressBinding never serializes its listener field.
	 */
	void onProgress(float progress);
}
