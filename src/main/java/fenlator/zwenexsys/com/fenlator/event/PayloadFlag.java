/*
 * Pairs an on/off flag with an optional MessageResponse, which stays null when only the flag is
 * given to the constructor.
 */
package fenlator.zwenexsys.com.fenlator.event;

import fenlator.zwenexsys.com.fenlator.model2.MessageResponse;

public class PayloadFlag {
    private boolean active;
    private MessageResponse item;

    public PayloadFlag(boolean active) {
        this.active = active;
    }

    public PayloadFlag(boolean active, MessageResponse item) {
        this.active = active;
        this.item = item;
    }

    public boolean getActive() {
        return active;
    }
}
