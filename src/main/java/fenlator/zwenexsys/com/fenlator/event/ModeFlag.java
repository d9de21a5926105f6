/*
 * Pairs an on/off flag with an optional PurchaseStatus; the single-argument constructor leaves the
 * status null, which getMode() then returns as is.
 */
package fenlator.zwenexsys.com.fenlator.event;

import fenlator.zwenexsys.com.fenlator.model2.PurchaseStatus;

public class ModeFlag {
    private boolean active;
    private PurchaseStatus mode;

    public ModeFlag(boolean active) {
        this.active = active;
    }

    public ModeFlag(boolean active, PurchaseStatus mode) {
        this.active = active;
        this.mode = mode;
    }

    public boolean getActive() {
        return active;
    }

    public PurchaseStatus getMode() {
        return mode;
    }
}
