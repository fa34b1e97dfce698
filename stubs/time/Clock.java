// Stand-in for the clock of Firebase Installations (com.google.firebase:firebase-installations, not served
// here) that the code's copy of its token check holds: only its shared instance.
package time;

public final class Clock {
    public static Clock instance;
}
