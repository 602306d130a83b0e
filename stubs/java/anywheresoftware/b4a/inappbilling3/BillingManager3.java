// Stand-in for the B4A in-app billing library (Google Play billing), which is a billing service and
// is not rebuilt here: every payment request answers unpaid.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;

public class BillingManager3 {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    /** Answers at once, on the main looper: PurchaseCompleted(False, Null). */
    public void RequestPayment(BA caller, String productId, String productType, String title) {
        if (ba != null) ba.raiseEventFromUI(this, eventName + "_purchasecompleted", false, null);
    }
}
