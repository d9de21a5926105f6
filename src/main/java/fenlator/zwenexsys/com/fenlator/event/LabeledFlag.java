/*
 * Carries an on/off flag with an optional text label; built with only the flag, getLabel() returns
 * null.
 */
package fenlator.zwenexsys.com.fenlator.event;

public class LabeledFlag {
    private boolean active;
    private String label;

    public LabeledFlag(boolean active) {
        this.active = active;
    }

    public LabeledFlag(boolean active, String label) {
        this.active = active;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean getActive() {
        return active;
    }
}
