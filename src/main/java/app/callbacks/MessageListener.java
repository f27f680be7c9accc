package app.callbacks;

import java.io.Serializable;

/**
 * This interface is implemented by classes who want to be notified when a message is received.
 *
 */
public interface MessageListener
extends Serializable
{
	/**
	 * Extends Serializable, yet MessageBinding never serializes its listener field.
	 */
	public void onMessage(String message);
}
