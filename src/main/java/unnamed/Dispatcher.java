/*
 * Declares one dispatch method, callable from any thread, taking a non-null Event built from an
 * optional name.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dispatching of events.
 */
public interface Dispatcher {
    
    @AnyThread
    void dispatch(@NonNull Event event);
    
    final class Event {
        
        public Event(@Nullable String eventName) {
        }
    }
}
