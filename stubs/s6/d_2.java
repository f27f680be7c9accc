// Stand-in for Firebase's event bus (not served): a(type, executor, handler) subscribes a handler to
// one event type; publish hands each event to the handlers of its type on their executors.
package s6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class d_2 {
    private final List<Object[]> subscriptions = new CopyOnWriteArrayList<>();

    public <T> void a(Class<T> type, Executor executor, b_2<? super T> handler) {
        subscriptions.add(new Object[] {type, executor, handler});
    }

    @SuppressWarnings("unchecked")
    public <T> void publish(a_2<T> event) {
        for (Object[] s : subscriptions) {
            if (s[0] == event.b()) {
                ((Executor) s[1]).execute(() -> ((b_2<T>) s[2]).a(event));
            }
        }
    }
}
