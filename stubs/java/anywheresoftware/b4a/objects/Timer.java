// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): Timer, raising <event>_tick on the main looper every interval.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        if (on == enabled)
            return;
        enabled = on;
        BA.handler.removeCallbacks(tick);
        if (on)
            BA.handler.postDelayed(tick, interval);
    }
}
