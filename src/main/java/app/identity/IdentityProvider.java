package app.identity;

import l4.i_2;

public interface IdentityProvider {
    /**
     * The result is typed i_2<String>, not a plain String, and callers obtain the value through
     * that type.
     */
    i_2<String> getId();
}
