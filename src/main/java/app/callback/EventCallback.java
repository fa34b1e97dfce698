package app.callback;

/**
 * Receives one Event per dispatch.
 */
public interface EventCallback {
    void dispatch(Event event);
}
