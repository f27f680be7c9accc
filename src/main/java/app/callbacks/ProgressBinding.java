package app.callbacks;

import java.io.Serializable;

/**
 * Defines a binding between a Progress listener and a token.
 *
 */
public final class ProgressBinding
implements Serializable
{
	public ProgressBinding(int token, ProgressListener listener)
	{
		this.token    = token;
		this.listener = listener;
	}

	/**
	 * Returns null after deserialization, because the listener field is transient; only the token
	 * is restored.
	 */
	public final ProgressListener getListener()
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
	private transient ProgressListener	listener;	// progress listener, not serialized
}
