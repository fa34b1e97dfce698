package app.factories;

/** Marks a generated provision factory (Dagger's Factory, written by hand without get(), which no caller uses). */
public interface ProvisionFactory {
}
