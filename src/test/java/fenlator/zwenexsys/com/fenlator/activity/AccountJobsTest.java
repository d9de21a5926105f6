/*
 * Robolectric tests of the account flows against the shared test API server: log in, sign up,
 * refused requests, the field checks and the offline dialog, log out, and the profile with and
 * without bought songs. Each test starts with the session cleared. Activities are driven by typing
 * into fields and clicking. Results are read from started intents, toasts, dialogs, shared
 * preferences and EventBus events, with TestServer.idleUntil used to wait wherever a server round
 * trip is involved.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.TestServer.Events;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.event.PayloadFlag;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;
import fenlator.zwenexsys.com.fenlator.model2.Customer;
import fenlator.zwenexsys.com.fenlator.util.UserSession;
import music_hub.zwenexsys.com.music_hub.R;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The application context is where UserSession and the preferences file live.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server persists across tests but the session does not. Accounts made earlier remain,
        // which is why new sign-ups take TestServer.newPhone.
        TestServer.start();
        UserSession.clear(app);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda store the intent. getNextStartedActivity takes it
        // off the queue, so a second call would not return it.
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String prefs(Context context, String key) {
        // Reads the user_session file directly. String.valueOf turns a missing key into "null" and
        // a stored number into text, as in the "1" and "0" checks below.
        return String.valueOf(context.getSharedPreferences("user_session", Context.MODE_PRIVATE).getAll().get(key));
    }

    /** Idles a little longer than a server round trip, for checks that nothing happened. */
    private static void idleABit() {
        // Runs the looper at each step for about 300 ms of real time in total. It never fails; it
        // only gives a stray request time to post an event.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void logInSavesTheSessionAndOpensTheDrawer() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test server must know this phone and password, and the asserted id, name and phone
        // come from it.
        type(login, R.id.et_username, "09123456789");
        type(login, R.id.et_password, "music123");
        click(login, R.id.btn_login);

        // Waits for the started activity, which follows the server's answer.
        Intent next = awaitStarted(login);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The assertion fixes only the token's length, not its content.
        assertEquals(36, UserSession.getToken(app).length());
        assertEquals("1", prefs(app, "user_id"));
        assertEquals("Demo Customer", prefs(app, "user_name"));
        assertEquals("09123456789", prefs(app, "user_phone_no"));
    }

    @Test
    public void signUpCreatesTheAccountAndOpensTheDrawer() {
        // Uses a fresh phone because the server refuses a number that is already signed up, as the
        // next test shows.
        String phone = TestServer.newPhone();
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.phone_no, phone);
        type(signUp, R.id.enter_password, "pass1");
        type(signUp, R.id.confirm_password, "pass1");
        click(signUp, R.id.continue_button);

        assertEquals(NavigationActivity.class.getName(), awaitStarted(signUp).getComponent().getClassName());
        assertEquals(phone, prefs(app, "user_phone_no"));
        // A new account starts with zero points.
        assertEquals("0", prefs(app, "user_point"));

        // Signing in with the same credentials through ApiManager proves the account reached the
        // server, not just the local preferences.
        Events events = new Events();
        ApiManager.getInstance().signIn(phone, "pass1");
        assertTrue("the account exists on the server", events.await(StatusFlag.class).getActive());
    }

    @Test
    public void serverRefusalsShowItsAnswerAndSaveNoSession() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "09123456789");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        // A wrong password yields a "fail" toast; the token stays empty and no activity starts.
        TestServer.idleUntil(() -> "fail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserSession.getToken(app));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Reset so the next wait cannot match the first toast.
        ShadowToast.reset();
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // This phone already has an account, so the sign-up is refused the same way.
        type(signUp, R.id.phone_no, "09123456789");
        type(signUp, R.id.enter_password, "pass1");
        type(signUp, R.id.confirm_password, "pass1");
        click(signUp, R.id.continue_button);
        TestServer.idleUntil(() -> "fail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserSession.getToken(app));
    }

    @Test
    public void fieldRulesStopBeforeAnyRequest() {
        // Listening from the start catches any server reply these clicks might cause.
        Events events = new Events();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each click below leaves exactly one rule broken and checks its toast: empty phone, empty
        // password, empty confirmation, a seven-digit phone, then mismatched passwords.
        click(login, R.id.btn_login);
        assertEquals("Please enter Phone Number", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "09123456789");
        click(login, R.id.btn_login);
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(signUp, R.id.continue_button);
        assertEquals("Please enter Phone Number", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.phone_no, "0912345");
        click(signUp, R.id.continue_button);
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.enter_password, "pass1");
        click(signUp, R.id.continue_button);
        assertEquals("Please enter confirm password", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.confirm_password, "pass1");
        click(signUp, R.id.continue_button);
        assertEquals("Please enter Correct Phone Number", ShadowToast.getTextOfLatestToast());
        // A well-formed phone, so only the password mismatch remains.
        type(signUp, R.id.phone_no, TestServer.newPhone());
        type(signUp, R.id.confirm_password, "pass2");
        click(signUp, R.id.continue_button);
        assertEquals("Password do not match", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.phone_no, "0912345");
        type(signUp, R.id.confirm_password, "pass1");
        click(signUp, R.id.continue_button);
        assertEquals("Please enter Correct Phone Number", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectivityReceiver reports offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        type(signUp, R.id.confirm_password, "pass1");
        click(signUp, R.id.continue_button);
        // The phone field still holds the short number, yet the connection dialog is what appears.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please, Check your connection!", shadowOf(dialog).getMessage().toString());

        // Waits long enough for a reply, then checks that no click above produced an event.
        idleABit();
        assertTrue("no request was sent: " + events.received, events.received.isEmpty());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        // A saved session lets NavigationActivity open logged in.
        TestServer.signUpAndSave(TestServer.newPhone());
        Activity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.findViewById(R.id.logout_view).performClick();

        // Log out clears the token at once, starts LoginActivity and finishes the drawer activity.
        assertEquals("", UserSession.getToken(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(navigation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(navigation.isFinishing());
    }

    private NavigationActivity openProfile() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // The profile is opened through the drawer's menu item, as a user tap would open it.
        android.support.design.widget.NavigationView navView = navigation.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(R.id.profile, 0);
        // 400 ms of looper clock lets the posted navigation work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return navigation;
    }

    @Test
    public void profileShowsPointsAndBoughtSongsThatOpenTheirDetail() throws Exception {
        Customer customer = TestServer.signUpAndSave(TestServer.newPhone());
        Events events = new Events();
        // Buys song "107" for the new customer and waits for the PayloadFlag reply, so the profile
        // request sees the purchase.
        ApiManager.getInstance().confirmSong("107", customer.getSessionKey());
        events.await(PayloadFlag.class);

        NavigationActivity navigation = openProfile();
        RecyclerView recycler = navigation.findViewById(R.id.recycler);
        // Waits for the profile reply to fill the list with the one bought song.
        TestServer.idleUntil(() -> recycler.getChildCount() == 1);
        View row = recycler.getChildAt(0);
        assertEquals("Paper Boats", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("The Lanterns", ((TextView) row.findViewById(R.id.artist_name)).getText().toString());
        // The points text is built in ProfileFragment from the server's count.
        assertEquals("Points: 6", ((TextView) navigation.findViewById(R.id.points)).getText().toString());
        // For an active profile, the no-data view under container is GONE.
        assertEquals(View.GONE, navigation.findViewById(R.id.container).findViewWithTag("layout/item_no_data_0").getVisibility());

        // Tapping a row opens the song's detail with its id as an int extra: 107 for the "107"
        // bought above.
        row.findViewById(R.id.container).performClick();
        Intent detail = shadowOf(navigation).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(107, detail.getIntExtra(Intent.EXTRA_TEXT, 0));
    }

    @Test
    public void profileWithoutSongsShowsTheNoDataView() throws Exception {
        // A new customer owns no songs, so the profile reply is inactive.
        TestServer.signUpAndSave(TestServer.newPhone());
        NavigationActivity navigation = openProfile();
        View noData = navigation.findViewById(R.id.container).findViewWithTag("layout/item_no_data_0");
        // Waits for ProfileFragment to show the no-data view; the list stays empty.
        TestServer.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) navigation.findViewById(R.id.recycler)).getChildCount());
    }
}
