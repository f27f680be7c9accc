package app.resources2;

public final class ResourceIds {
    /**
     * Assigned in the static block, so this is not a compile-time constant. Callers read it at run
     * time instead of inlining it.
     */
    public final static int resourceId;

    static {
        resourceId = 2131362385;
    }
}
