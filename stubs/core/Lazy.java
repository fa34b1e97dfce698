// Stand-in for Play Core's internal lazy value (what core.Providers.lazy returns).
package core;

public interface Lazy<T> {
    T get();
}
