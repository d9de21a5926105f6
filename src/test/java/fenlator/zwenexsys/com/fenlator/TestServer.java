/*
 * Test support: one test API server per JVM, started lazily, with its URL published as the system
 * property fenlator.api.url, plus a server that answers 500. idleUntil drives the Robolectric main
 * looper while real threads serve requests, and Events captures what the app posts on EventBus.
 * signUpAndSave combines these to create a customer and store its token the way a logged-in app
 * would.
 */
package fenlator.zwenexsys.com.fenlator;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;
import fenlator.zwenexsys.com.fenlator.model2.Customer;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

/** The stand-in API server for tests (one per test JVM) and helpers to wait for the app. */
public final class TestServer {
    /**
     * Shared by every test in the JVM, so data created by one test remains for later ones.
     */
    private static ApiServer server;
    /**
     * Added to the clock value so two numbers taken in the same nanosecond still differ.
     */
    private static int phones = 0;

    public static synchronized void start() throws IOException {
        // The null check under the class lock means the server is started only once.
        if (server == null) {
            server = new ApiServer("stubs/server/catalogue.json");
            // Port 0 asks for any free port; start returns the port chosen, which goes into the
            // base URL.
            System.setProperty("fenlator.api.url", "http://127.0.0.1:" + server.start(0));
        }
    }

    /** A server on 127.0.0.1 that answers every request with HTTP 500 once the latch is open. */
    public static HttpServer failing(CountDownLatch answer) throws IOException {
        // Port 0 picks a free port, and backlog 0 takes the system default.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            try {
                // Every request blocks until the latch is counted down, so a test can check the
                // waiting state first.
                answer.await();
            } catch (InterruptedException e) {
                // An interrupt keeps the thread's interrupt flag set, and the request is still
                // answered.
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        return failing;
    }

    /** Idles the main looper in 10 ms steps until the condition holds, for at most 10 s. */
    public static void idleUntil(Callable<Boolean> condition) {
        try {
            // Each of the 400 rounds advances the looper clock by 10 ms and then sleeps 25 ms of
            // real time so server threads can work. 400 × 25 ms gives the 10 s bound, during which
            // the looper clock moves 4 s.
            for (int i = 0; i < 400; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(25);
            }
        } catch (Exception e) {
            // An exception from the condition fails the test at once instead of being retried.
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The texts of a view and of every TextView inside it, in layout order. */
    public static List<String> texts(View view) {
        // Traversal is depth first, so the order follows child order. EditText and Button are
        // TextViews and count, while other leaf views add nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A phone number no test has used yet. */
    public static synchronized String newPhone() {
        // The result is "09" followed by at least nine zero-padded digits. For example, a clock
        // remainder of 123456789 with the counter at 0 gives "09123456789", and a sum of
        // 1000000000 or more adds a tenth digit.
        return String.format("09%09d", System.nanoTime() % 1000000000L + phones++);
    }

    /** Collects the events the app posts on the default EventBus. */
    public static class Events {
        /**
         * Holds every event received while registered, in arrival order.
         */
        public final List<Object> received = new ArrayList<>();

        public Events() {
            // Registers on construction, so create it before the call whose event is awaited.
            EventBus.getDefault().register(this);
        }

        /**
         * An Object parameter receives every posted event, because EventBus matches subscribers on
         * the event's supertypes by default.
         */
        @Subscribe
        public void on(Object event) {
            received.add(event);
        }

        /**
         * Waits for one event of the type and then stops listening. On a timeout the fail comes
         * first, and the object stays registered.
         */
        public <T> T await(Class<T> type) {
            idleUntil(() -> last(type) != null);
            EventBus.getDefault().unregister(this);
            return last(type);
        }

        private <T> T last(Class<T> type) {
            // Scans from the end, so the latest matching event wins.
            for (int i = received.size() - 1; i >= 0; i--) {
                if (type.isInstance(received.get(i))) {
                    return type.cast(received.get(i));
                }
            }
            return null;
        }
    }

    /** Signs a new customer up through ApiManager and saves the session as the app does. */
    public static Customer signUpAndSave(String phone) throws IOException {
        start();
        // Listening starts before the sign-up so the StatusFlag reply is not missed.
        Events events = new Events();
        ApiManager.getInstance().signUp(phone, "secret1");
        Customer customer = events.await(StatusFlag.class).getStatus().getCustomer();
        // Only the token is saved.
        UserSession.saveToken(RuntimeEnvironment.getApplication(), customer.getSessionKey());
        return customer;
    }
}
