/*
 * Executor subtype with no members of its own, letting task runners such as AndroidExecutor be
 * injected by this type.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

}
