package app.callbacks;

import java.io.Serializable;

/**
 * Defines a binding between a completion listener and a token.
 *
 */
public final class CompletionBinding
implements Serializable
{
	public CompletionBinding(int token, CompletionListener listener)
	{
		this.token    = token;
		this.listener = listener;
	}

	/**
	 * Returns null after deserialization, because the listener field is transient; only the token
	 * is restored.
	 */
	public final CompletionListener getListener()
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

	private int	token;	// token
	private transient CompletionListener listener;	// completion listener, not serialized
}
