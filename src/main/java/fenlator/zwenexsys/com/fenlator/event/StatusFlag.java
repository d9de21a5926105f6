/*
 * Pairs an on/off flag with an optional CustomerResponse; when built from the flag alone,
 * getStatus() returns null, so readers must check before using it.
 */
package fenlator.zwenexsys.com.fenlator.event;

import fenlator.zwenexsys.com.fenlator.model2.CustomerResponse;

public class StatusFlag {
    private boolean active;
    private CustomerResponse status;

    public StatusFlag(boolean active) {
        this.active = active;
    }

    public StatusFlag(boolean active, CustomerResponse status) {
        this.active = active;
        this.status = status;
    }

    public boolean getActive() {
        return active;
    }

    public CustomerResponse getStatus() {
        return status;
    }
}
