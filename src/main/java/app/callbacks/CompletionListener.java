package app.callbacks;

import java.io.Serializable;

/**
 * This interface is implemented by classes who want to be notified of completion events.
 *
 */
public interface CompletionListener
extends Serializable
{
	/**
	 * Extends Serializable, yet CompletionBinding never serializes its listener field.
	 */
	public void onComplete();
}
