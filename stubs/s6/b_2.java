// Stand-in for Firebase's event handler (not served).
package s6;

public interface b_2<T> {
    void a(a_2<T> event);
}
