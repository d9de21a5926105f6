/*
 * Exercises the song detail screen: its text and related songs, playback through Robolectric's
 * shadowed MediaPlayer, and buying a song by SMS, with the carrier's replies fed back in through
 * ReceivingSmsTest.deliverSms. open builds MusicDetailActivity from
 * MusicDetailFragment.createIntent and stores the activity and its fragment's data binding in
 * fields, so every helper after it works on the last opened screen. openBuyable grants the SMS
 * permissions and waits for the buy button, buyAndSayYes walks the choice dialog and returns the
 * SMS intent, and assertSms checks that intent. Each test starts from a freshly signed-up
 * customer, whose session key also drives direct ApiManager calls.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.TestServer.Events;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentDetailBinding;
import fenlator.zwenexsys.com.fenlator.event.GroupFlag;
import fenlator.zwenexsys.com.fenlator.event.PayloadFlag;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;
import fenlator.zwenexsys.com.fenlator.model2.Customer;
import fenlator.zwenexsys.com.fenlator.model2.MusicSummary;
import fenlator.zwenexsys.com.fenlator.receivers.ReceivingSmsTest;
import music_hub.zwenexsys.com.music_hub.R;

/** Music detail, buying by SMS and the carrier's replies, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class MusicDetailJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by logIn, so tests can call ApiManager with this customer's session key.
     */
    private Customer customer;
    /**
     * Set by open and read by every helper, which therefore assumes open has already run.
     */
    private MusicDetailActivity activity;
    private FragmentDetailBinding binding;

    @Before
    public void logIn() throws Exception {
        customer = TestServer.signUpAndSave(TestServer.newPhone());
    }

    private void open(int songId) {
        activity = Robolectric.buildActivity(MusicDetailActivity.class,
                MusicDetailFragment.createIntent(app, songId)).setup().get();
        // The fragment sits directly in android.R.id.content, and its root view holds the
        // FragmentDetailBinding that every check uses.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        binding = DataBindingUtil.getBinding(fragment.getView());
    }

    private static int icon(ImageView view) {
        // Returns the resource id the shown drawable was created from, so icons compare as
        // R.drawable ids, for example the cart icon against the disabled one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens the song with both SMS permissions granted and waits for the buy button to be enabled. */
    private void openBuyable(int songId) {
        // Granted before open. The permission test instead opens without them and sees a request
        // on tap.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        open(songId);
        // Both conditions are needed: the wait is for an enabled button showing the cart icon, not
        // the disabled icon an owned song gets.
        TestServer.idleUntil(() -> binding.smsButton.isEnabled() && icon(binding.smsButton) == R.drawable.ic_shopping_cart_black_24dp);
    }

    /** Taps buy, then yes, and returns the SMS intent the app starts. */
    private Intent buyAndSayYes() {
        binding.smsButton.performClick();
        // A DialogFragment found by its tag may not have built its Dialog yet, so the wait checks
        // for both before tapping yes.
        TestServer.idleUntil(() -> choiceDialog() != null && choiceDialog().getDialog() != null);
        choiceDialog().getDialog().findViewById(R.id.yes).performClick();
        // A one-slot array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] sms = new Intent[1];
        TestServer.idleUntil(() -> (sms[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return sms[0];
    }

    private DialogFragment choiceDialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("choice");
    }

    /**
     * Checks for a SENDTO intent to smsto:7979 whose sms_body extra holds the text, for example
     * "buy2004" in the purchase of song 104.
     */
    private static void assertSms(String text, Intent intent) {
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:7979", intent.getData().toString());
        assertEquals(text, intent.getStringExtra("sms_body"));
    }

    @Test
    public void detailShowsTheSongAndItsArtistsOtherSongsThatOpenTheirs() {
        open(110);
        // Song 110 is Love Letters by Mira Stone, and its artist's two other songs fill the
        // recycler.
        TestServer.idleUntil(() -> binding.recycler.getChildCount() == 2);
        List<String> shown = TestServer.texts(binding.container);
        assertTrue(shown.toString(), shown.contains("Love Letters"));
        assertTrue(shown.toString(), shown.contains("Love Letters by Mira Stone, a pop song."));
        assertTrue(shown.toString(), shown.contains("400 MMK"));
        assertTrue(shown.toString(), shown.contains("More by Mira Stone"));
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        // texts flattens every row, so two rows of title and artist give four strings.
        List<String> related = new ArrayList<>(TestServer.texts(binding.recycler));
        assertEquals("[Blue Window, Mira Stone, Summer Again, Mira Stone]", related.toString());
        TestServer.idleUntil(() -> binding.smsButton.isEnabled());

        // Child 1 is Summer Again (id 112). Opening it also finishes the current detail screen, so
        // detail screens do not stack.
        binding.recycler.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(112, next.getIntExtra(Intent.EXTRA_TEXT, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoughtSongCannotBeBoughtAgain() {
        Events events = new Events();
        // The song is confirmed straight through ApiManager, and the test blocks on the Events
        // helper until a PayloadFlag arrives, so the purchase exists before the screen opens.
        ApiManager.getInstance().confirmSong("111", customer.getSessionKey());
        events.await(PayloadFlag.class);
        open(111);
        // A disabled shopping icon together with a disabled button marks an owned song.
        TestServer.idleUntil(() -> icon(binding.smsButton) == R.drawable.ic_shopping_disable);
        assertFalse(binding.smsButton.isEnabled());
    }

    @Test
    public void playStartsTheSongsMusicAndASecondTapStopsIt() {
        MediaPlayer[] players = new MediaPlayer[1];
        // The create listener captures the MediaPlayer the app makes, since the test has no other
        // handle on it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0] = player);
        String url = System.getProperty("fenlator.api.url") + "/media/music/101.mp3";
        // The shadow player needs media info registered for its data source. This gives the file a
        // length of 30000 ms and a 10 ms preparation delay, with the URL built on the same
        // fenlator.api.url base the app reads.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 10));
        open(101);
        TestServer.idleUntil(() -> binding.container.getVisibility() == View.VISIBLE);

        binding.playButton.performClick();
        // The icon turns to pause at once on the tap, before the player reaches STARTED, which is
        // waited for next.
        assertEquals(R.drawable.ic_pause_black_24dp, icon(binding.playButton));
        TestServer.idleUntil(() -> shadowOf(players[0]).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), shadowOf(players[0]).getDataSource());

        binding.playButton.performClick();
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(binding.playButton));
        // A second tap puts the icon back to play and leaves the player IDLE, the state reset()
        // puts a MediaPlayer in.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(players[0]).getState());

        // played to its end, the next tap plays again
        binding.playButton.performClick();
        TestServer.idleUntil(() -> shadowOf(players[0]).getState() == ShadowMediaPlayer.State.STARTED);
        // 31 s of looper time runs a second past the 30 s length, so completion alone turns the
        // icon back to play, without any tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(binding.playButton));
        binding.playButton.performClick();
        assertEquals(R.drawable.ic_pause_black_24dp, icon(binding.playButton));

        binding.backArrow.performClick();
        // The back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingBySmsConfirmsThePurchaseWithTheServer() {
        openBuyable(104);
        assertSms("buy2004", buyAndSayYes());

        // Delivering the carrier's success text from 7979 ends the purchase with a toast and
        // closes the screen.
        ReceivingSmsTest.deliverSms("7979", "Congratulations! Your purchase is successful!");
        TestServer.idleUntil(() -> "Buying is successful!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());

        Events events = new Events();
        ApiManager.getInstance().getProfileMusic(customer.getSessionKey());
        // The profile music fetched afterwards lists song 104 first, so the purchase reached the
        // server and not only the screen.
        MusicSummary bought = events.await(GroupFlag.class).getGroup().getCustomer().getMusics().get(0);
        assertEquals(Integer.valueOf(104), bought.getId());
    }

    @Test
    public void withoutAReplyTheBuyingFailsAfterFortySeconds() {
        openBuyable(105);
        buyAndSayYes();
        // 41 s of looper time runs a second past the forty-second limit. With no reply the toast
        // reports the failure, and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals("Buying is fail!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutSmsPermissionsATapAsksForThemAndOpensNothing() {
        open(106);
        TestServer.idleUntil(() -> binding.smsButton.isEnabled());
        // The request recorded while opening, if any, is kept so the tap's own request can be told
        // apart from it.
        Object onOpen = shadowOf(activity).getLastRequestedPermission();
        binding.smsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotSame proves the tap made a fresh request. Its first permission is RECEIVE_SMS,
        // and no choice dialog appears.
        assertNotSame(onOpen, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(choiceDialog());
    }

    @Test
    public void carrierRepliesDriveTheOpenPurchaseDialog() {
        openBuyable(103);
        buyAndSayYes();
        // Every reply below is delivered while the same choice dialog stays open, so one purchase
        // dialog handles the whole chain of replies.
        ReceivingSmsTest.deliverSms("7979", "Dear Customer, you have sent an invalid command.");
        TestServer.idleUntil(() -> "You have sent an invalid command.Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        // The latest toast is reset, so the next toast check cannot be met by this older text.
        ShadowToast.reset();

        ReceivingSmsTest.deliverSms("7979", "Dear Customer,you are not registered to CRBT service.");
        // The not-registered reply opens the register list dialog as a child of the choice dialog,
        // along with its toast.
        TestServer.idleUntil(() -> registerDialog() != null && registerDialog().getDialog() != null);
        assertEquals("You are not Register.Please register first!!", ShadowToast.getTextOfLatestToast());
        registerDialog().getDialog().findViewById(R.id.one_month).performClick();
        // one_month sends "REG M" to 7979; one_day later sends "REG D" to the same number.
        assertSms("REG M", shadowOf(activity).getNextStartedActivity());

        ReceivingSmsTest.deliverSms("7979", "CRBT was successful and your PIN is 4321");
        TestServer.idleUntil(() -> "Registration succeed.".equals(ShadowToast.getTextOfLatestToast()));
        // The PIN reply toasts success and closes the register dialog, while the choice dialog
        // stays for the next try.
        TestServer.idleUntil(() -> registerDialog() == null);

        choiceDialog().getDialog().findViewById(R.id.yes).performClick();
        // This read only drains the buy SMS that yes started, so the later read returns the
        // registration SMS.
        shadowOf(activity).getNextStartedActivity();
        ReceivingSmsTest.deliverSms("7979", "Dear Customer,you are not registered to CRBT service.");
        TestServer.idleUntil(() -> registerDialog() != null && registerDialog().getDialog() != null);
        registerDialog().getDialog().findViewById(R.id.one_day).performClick();
        assertSms("REG D", shadowOf(activity).getNextStartedActivity());

        ReceivingSmsTest.deliverSms("7979", "Dear Customer, you have sent an invalid command.");
        TestServer.idleUntil(() -> "You have sent an invalid command.Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        // The second invalid-command reply leaves the screen open, unlike a successful purchase.
        assertFalse(activity.isFinishing());
    }

    private DialogFragment registerDialog() {
        // Looks in the choice dialog's child fragment manager under the tag "dialog_list", so it
        // relies on the choice dialog existing.
        return (DialogFragment) choiceDialog().getChildFragmentManager().findFragmentByTag("dialog_list");
    }
}
