package app.callbacks;

import java.io.Serializable;

/**
 * Defines a binding between a message listener and a Token.
 *
 */
public final class MessageBinding
implements Serializable
{
	public MessageBinding(int token, MessageListener listener)
	{
		this.token    = token;
		this.listener = listener;
	}

	/**
	 * Returns null after deserialization, because the listener field is transient; only the token
	 * is restored.
	 */
	public final MessageListener getListener()
	{
		return listener;
	}

	public final int getToken()
	{
		return token;
	}

// ------------------------------------------------------------------------------
// Data Members
// ------------------------------------------------------------------------------

	private int token;	// token
	private transient MessageListener listener;	// message listener, not serialized
}
