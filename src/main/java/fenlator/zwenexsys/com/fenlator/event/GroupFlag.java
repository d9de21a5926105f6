/*
 * Carries an on/off flag with an optional LoginResponse; the one-argument constructor leaves the
 * response null, so getGroup() callers must handle null.
 */
package fenlator.zwenexsys.com.fenlator.event;

import fenlator.zwenexsys.com.fenlator.model2.LoginResponse;

public class GroupFlag {
    private boolean active;
    private LoginResponse group;

    public GroupFlag(boolean active) {
        this.active = active;
    }

    public GroupFlag(boolean active, LoginResponse group) {
        this.active = active;
        this.group = group;
    }

    public boolean getActive() {
        return active;
    }

    public LoginResponse getGroup() {
        return group;
    }
}
