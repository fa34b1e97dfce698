package app.callbacks2;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown timer whose ticks are delivered by a {@link Handler}.
 */
public abstract class CountdownTimer {

    /**
     * The duration to count down
     */
    public long interval = 30000;

    /**
     * The interval to call onTick
     */
    public final long tickInterval = 1000;

    /**
     * The end time
     */
    public long stopTime;

    public long remaining = 0;

    public boolean enabled = true;

    /**
     * The handler that delivers the ticks
     */
    public TimerHandler handler = new TimerHandler();

    /**
     * Stops the timer
     */
    public final void stop() {
        // Only pending ticks are dropped; stopTime and remaining keep their values.
        handler.removeMessages(1);
    }

    /**
     * Starts the timer from the remaining time
     */
    public final void start() {
        // Resumes only when a held time is left. That time becomes the new interval and is
        // cleared, so getRemaining switches to reading stopTime.
        if (isRunning()) {
            interval = remaining;
            stopTime = SystemClock.elapsedRealtime() + interval;
            handler.sendMessage(handler.obtainMessage(1));
            remaining = 0;
        }
    }

    /**
     * @return whether a remaining time is held.
     */
    public final boolean isRunning() {
        return remaining > 0;
    }

    /**
     * Called on every tick
     * @param millisUntilFinished the time until finished
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * @return the remaining time
     */
    public final long getRemaining() {
        if (isRunning()) {
            return remaining;
        } else {
            // Clamped at 0 once stopTime has passed.
            long millisLeft = stopTime - SystemClock.elapsedRealtime();
            return millisLeft < 0 ? 0 : millisLeft;
        }
    }

    /**
     * Called when the time is up
     */
    public abstract void onFinish();

    /**
     * The timer handler
     */
    public class TimerHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {

            synchronized(CountdownTimer.this) {
                long millisLeft = getRemaining();
                if (millisLeft <= 0) {
                    stop();
                    onFinish();
                } else if (millisLeft < tickInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    long delay;
                    // The time spent in onTick is subtracted, and whole ticks are added on
                    // overrun. Example: onTick takes 2300 ms, so -1300 becomes -300, then 700.
                    for(delay = tickInterval - (SystemClock.elapsedRealtime() - lastTickStart); delay < 0; delay += tickInterval) {
                        ;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }

}
