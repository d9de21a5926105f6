/*
 * Base RxJava subscriber whose three callbacks do nothing, so subclasses override only what they
 * need.
 */
package fenlator.zwenexsys.com.fenlator.subscriber;

import rx.Subscriber;

/**
 * Base of the presenters' subscribers; each overrides what it handles.
 */
public class BaseSubscriber extends Subscriber<Object> {
    @Override
    public void onCompleted() {
    }

    /**
     * Unless a subclass overrides this, errors are ignored.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
    }
}
