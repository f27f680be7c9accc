package app.identity;

import com.google.android.gms.tasks.Task;

public interface IdentityProvider {
    /**
     * The result is typed Task<String>, not a plain String, and callers obtain the value through
     * that type.
     */
    Task<String> getId();
}
