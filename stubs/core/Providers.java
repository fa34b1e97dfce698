// Stand-in for Play Core's internal provider helpers that the factories in oblanex call: a Lazy that asks its
// provider once, on the first get().
package core;

public final class Providers {
    private Providers() {
    }

    public static <T> Lazy<T> lazy(InstanceProvider<T> provider) {
        return new Lazy<T>() {
            private boolean resolved;
            private T value;

            @Override
            public synchronized T get() {
                if (!resolved) {
                    value = provider.get();
                    resolved = true;
                }
                return value;
            }
        };
    }
}
