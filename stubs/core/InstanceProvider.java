// Stand-in for Play Core's internal provider interface (the factories in oblanex implement it).
package core;

public interface InstanceProvider<T> {
    T get();
}
