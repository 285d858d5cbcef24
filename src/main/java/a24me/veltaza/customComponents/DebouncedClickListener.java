/*
 * Wraps a ClickAction so that bursts of taps on a view reach it at most once per second. It uses
 * two checks: a minimum gap since the previous tap, and a flag that a delayed Handler post clears.
 */
package a24me.veltaza.customComponents;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

public class DebouncedClickListener implements View.OnClickListener{

    private boolean clickBlocked = false;
    private final ClickAction listener;
    private long lastClickTime;

    public DebouncedClickListener(ClickAction listener) {
        this.listener = listener;
    }

    private void unblockClick() {
        clickBlocked = false;
    }

    private void scheduleUnblock() {
        // new Handler() binds to the calling thread's Looper, so onClick must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(this::unblockClick, 1000);
    }

    // Drops clicks less than a second after the previous one; a passed click blocks others for a second.
    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        // Every tap updates lastClickTime, even one that is dropped. For example, taps at 5000,
        // 5600 and 6300 ms: the first passes, and the next two are dropped because each is within
        // 1000 ms of the tap before it, although 6300 is 1300 ms after the last tap that passed.
        lastClickTime = now;
        if(diff <= 1000) return;
        if (!clickBlocked) {
            clickBlocked = true;
            scheduleUnblock();
            listener.onDebouncedClick(v);
        }
    }

    public interface ClickAction {
        void onDebouncedClick(View view);
    }
}
