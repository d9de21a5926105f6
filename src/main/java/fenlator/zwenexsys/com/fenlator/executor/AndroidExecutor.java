/*
 * Runs submitted Runnables on a shared background thread pool whose size comes from the device's
 * processor count. It is exposed through TaskExecutor, so callers depend only on Executor. Field
 * initializers run before the constructor, which builds the ThreadPoolExecutor once from them. The
 * inner factory names each worker thread and sets its OS priority from inside that thread before
 * the task runs.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidExecutor implements TaskExecutor {

   /**
    * Maximum pool size, twice the processor count, so 4 cores give 8. ThreadPoolExecutor only
    * starts threads beyond the core size when the queue refuses a task, and the unbounded
    * LinkedBlockingQueue below never refuses one.
    */
   private final int activeCount=Runtime.getRuntime().availableProcessors() * 2;
    private final int coreCount= Runtime.getRuntime().availableProcessors();
    private final int keepAliveTime=10;
    private final TimeUnit keepAliveUnit=TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> workQueue=new LinkedBlockingQueue<>();
    private ThreadFactory threadFactory=new NamedThreadFactory(10);
    private ThreadPoolExecutor executor;
    @Inject
    public AndroidExecutor() {
        executor=new ThreadPoolExecutor(coreCount,activeCount,keepAliveTime,keepAliveUnit,workQueue,threadFactory);
    }
    @Override

    public void execute(final Runnable runnable) {
       // A null runnable is dropped silently instead of being passed on to ThreadPoolExecutor.
       if(runnable!=null){
           executor.execute(runnable);
       }

    }

    private class NamedThreadFactory implements ThreadFactory {
        private final String namePrefix="android_";
        private final int priority;
        private  int  threadCount=0;


        public NamedThreadFactory(int priority){
            this.priority=priority;
        }
        @Override
        public Thread newThread(final Runnable runnable) {
            Log.d("NEW THREAD",namePrefix+""+threadCount);
            Runnable wrapperRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // This runs inside the new thread because Process.setThreadPriority
                        // changes the priority of the calling thread. Any failure is swallowed so
                        // the wrapped task still runs.
                        Process.setThreadPriority(priority);
                    } catch (Throwable t) {

                    }
                    runnable.run();
                }
            };
            // The post-increment names threads android_0, android_1 and so on, each matching the
            // name logged above.
            return new Thread(wrapperRunnable,namePrefix+""+threadCount++);
        }
    }

}
