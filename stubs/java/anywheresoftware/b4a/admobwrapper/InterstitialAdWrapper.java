// Stand-in for the B4A interstitial ad (an ad service, not rebuilt here): an ad is "loaded" on the
// main looper, Show closes it at once, and the closed event lets the app go on.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class InterstitialAdWrapper {
    private BA ba;
    private String eventName;
    private boolean ready;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    /** Raises ReceiveAd on the main looper; the ad is then ready. */
    public void LoadAd() {
        BA.handler.post(() -> {
            ready = true;
            ba.raiseEvent(this, eventName + "_receivead");
        });
    }

    public boolean getReady() {
        return ready;
    }

    /** Shows nothing and raises AdClosed on the main looper. */
    public void Show() {
        ready = false;
        ba.raiseEventFromUI(this, eventName + "_adclosed");
    }
}
