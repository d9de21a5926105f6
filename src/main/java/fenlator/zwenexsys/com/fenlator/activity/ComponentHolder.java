/*
 * Lets a holder, such as an activity, expose a component of type C.
 */
package fenlator.zwenexsys.com.fenlator.activity;

public interface ComponentHolder<C> {
    public C getComponent();
}
