/*
 * Checks that CompletionBinding, MessageBinding and ProgressBinding survive Java serialization
 * with their integer token while their listener lambda does not. Each binding is written to a byte
 * array and read back.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class BindingTest {
    /**
     * Writes one object with ObjectOutputStream and reads it back from the same bytes. Closing the
     * output stream first flushes its buffer, so the input stream sees the whole object.
     */
    private static Object roundTrip(Object binding) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(binding);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void aSerializedBindingComesBackWithItsTokenAndNoListener() throws Exception {
        CompletionBinding completion = (CompletionBinding) roundTrip(new CompletionBinding(1, () -> { }));
        MessageBinding message = (MessageBinding) roundTrip(new MessageBinding(2, text -> { }));
        ProgressBinding progress = (ProgressBinding) roundTrip(new ProgressBinding(3, value -> { }));
        assertEquals(1, completion.getToken());
        assertEquals(2, message.getToken());
        assertEquals(3, progress.getToken());
        // Each listener comes back null, so code holding a deserialized binding must expect a null
        // listener.
        assertNull(completion.getListener());
        assertNull(message.getListener());
        assertNull(progress.getListener());
    }
}
