// Stand-in for Firebase's data-collection change event (not served): a is the new setting.
package u5;

public final class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
