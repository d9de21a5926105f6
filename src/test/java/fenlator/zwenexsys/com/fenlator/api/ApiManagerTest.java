/*
 * Calls the ApiManager singleton against the server that TestServer.start brings up and checks the
 * flag event each call posts. Each helper makes a new Events before calling and blocks in await
 * for the first event of the expected flag type. Sign-up and sign-in give a StatusFlag holding the
 * customer and session key, and later calls pass that key. getActive tells success from refusal.
 * One test points the base URL at a failing TestServer and rebuilds the manager to show that HTTP
 * errors still give an inactive flag.
 */
package fenlator.zwenexsys.com.fenlator.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.TestServer.Events;
import fenlator.zwenexsys.com.fenlator.event.GroupFlag;
import fenlator.zwenexsys.com.fenlator.event.ModeFlag;
import fenlator.zwenexsys.com.fenlator.event.PayloadFlag;
import fenlator.zwenexsys.com.fenlator.event.SimpleFlag;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;
import fenlator.zwenexsys.com.fenlator.model2.Customer;
import fenlator.zwenexsys.com.fenlator.model2.MusicSummary;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private ApiManager api;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        api = ApiManager.getInstance();
    }

    private StatusFlag signUp(String phone, String password) {
        // The collector exists before the request goes out, so an answer posted quickly is still
        // caught.
        Events events = new Events();
        api.signUp(phone, password);
        return events.await(StatusFlag.class);
    }

    private StatusFlag signIn(String phone, String password) {
        Events events = new Events();
        api.signIn(phone, password);
        return events.await(StatusFlag.class);
    }

    @Test
    public void signUpThenSignInGiveTheCustomerAndASession() {
        String phone = TestServer.newPhone();
        // A new phone number for each test keeps sign-ups from clashing on the shared server, and
        // a new customer starts at 0 points.
        StatusFlag up = signUp(phone, "pass1");
        assertTrue(up.getActive());
        assertEquals(phone, up.getStatus().getCustomer().getPhoneNo());
        assertEquals(Integer.valueOf(0), up.getStatus().getCustomer().getPoints());

        StatusFlag in = signIn(phone, "pass1");
        assertTrue(in.getActive());
        Customer customer = in.getStatus().getCustomer();
        // Sign-in returns the same customer id as sign-up, now carrying a session key.
        assertEquals(up.getStatus().getCustomer().getId(), customer.getId());
        assertNotNull(customer.getSessionKey());
    }

    @Test
    public void aTakenPhoneAndAWrongPasswordFail() {
        String phone = TestServer.newPhone();
        signUp(phone, "pass1");

        // A second sign-up with the same phone is refused with the message "fail" and no customer.
        StatusFlag taken = signUp(phone, "other");
        assertFalse(taken.getActive());
        assertEquals("fail", taken.getStatus().getMessage());
        assertNull(taken.getStatus().getCustomer());

        StatusFlag wrong = signIn(phone, "wrong");
        assertFalse(wrong.getActive());
        assertEquals("fail", wrong.getStatus().getMessage());
    }

    @Test
    public void buyingASongShowsInTheProfileAndEndsItsAvailability() {
        String session = signUp(TestServer.newPhone(), "pass1").getStatus().getCustomer().getSessionKey();

        Events events = new Events();
        api.getProfileMusic(session);
        // A customer who has bought nothing gets an inactive GroupFlag rather than an empty list.
        assertFalse("no songs yet", events.await(GroupFlag.class).getActive());

        events = new Events();
        api.getMusicDetail("105", session);
        ModeFlag before = events.await(ModeFlag.class);
        assertTrue(before.getActive());
        assertTrue(before.getMode().getAvailableToBuy());

        events = new Events();
        // Confirming records the purchase. Afterwards song 105's detail reports it is no longer
        // available to buy, and it is listed first in the profile.
        api.confirmSong("105", session);
        assertTrue(events.await(PayloadFlag.class).getActive());

        events = new Events();
        api.getMusicDetail("105", session);
        assertFalse(events.await(ModeFlag.class).getMode().getAvailableToBuy());

        events = new Events();
        api.getProfileMusic(session);
        GroupFlag profile = events.await(GroupFlag.class);
        assertTrue(profile.getActive());
        MusicSummary bought = profile.getGroup().getCustomer().getMusics().get(0);
        assertEquals(Integer.valueOf(105), bought.getId());
        assertEquals("Little Star", bought.getMusicName());
    }

    @Test
    public void refusalsAndHttpErrorsStillAnswerWithAFailureFlag() throws Exception {
        Events events = new Events();
        api.getProfileMusic("no-such-session");
        assertFalse(events.await(GroupFlag.class).getActive());

        HttpServer failing = TestServer.failing(new CountDownLatch(0));
        String url = System.getProperty("fenlator.api.url");
        System.setProperty("fenlator.api.url", "http://127.0.0.1:" + failing.getAddress().getPort());
        // retrofit is a static field, since it is set with a null target. Clearing it and
        // constructing a new ApiManager makes the manager build again from the fenlator.api.url
        // just changed.
        Field retrofit = ApiManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        api = new ApiManager();
        try {
            assertFalse(signIn(TestServer.newPhone(), "pass1").getActive());
            assertFalse(signUp(TestServer.newPhone(), "pass1").getActive());
            events = new Events();
            api.getProfileMusic("no-such-session");
            assertFalse(events.await(GroupFlag.class).getActive());
        } finally {
            // The property is restored and the manager rebuilt once more, so later tests reach the
            // working server again. Only then is the failing server stopped.
            System.setProperty("fenlator.api.url", url);
            retrofit.set(null, null);
            new ApiManager();
            failing.stop(0);
        }
    }

    @Test
    public void syncMyLibNeedsAValidSession() {
        String session = signUp(TestServer.newPhone(), "pass1").getStatus().getCustomer().getSessionKey();
        Events events = new Events();
        // syncMyLib answers with a SimpleFlag that is active for a known session and inactive for
        // an unknown one, given the same code.
        api.syncMyLib(session, "buy2005");
        assertTrue(events.await(SimpleFlag.class).getActive());

        events = new Events();
        api.syncMyLib("no-such-session", "buy2005");
        assertFalse(events.await(SimpleFlag.class).getActive());
    }
}
