/*
 * Carries a single on/off value fixed at construction, read through getActive().
 */
package fenlator.zwenexsys.com.fenlator.event;

public class SimpleFlag {
    private boolean active;

    public SimpleFlag(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }
}
