/*
 * Feeds SMS broadcasts into ReceivingSms and records what its static listener is told. pdu builds
 * one raw SMS-DELIVER message with the sender's digits and a UCS-2 body. deliverSms wraps one pdu
 * per text part in an SMS_RECEIVED intent, broadcasts it and idles the main looper, so the
 * receiver has run before it returns. The listener is static, so it is cleared after each test.
 */
package fenlator.zwenexsys.com.fenlator.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceivingSmsTest {

    private final List<String> results = new ArrayList<>();

    @After
    public void clearListener() {
        ReceivingSms.setListener(null);
    }

    /** A GSM SMS-DELIVER pdu from the given sender, with the text in UCS-2. */
    public static byte[] pdu(String sender, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes, so an odd-length sender is padded with F
        // before packing.
        out.write(sender.length());
        out.write(0x81);
        String digits = sender.length() % 2 == 1 ? sender + "F" : sender;
        for (int i = 0; i < digits.length(); i += 2) {
            // Semi-octet packing swaps each digit pair, so for "7979" the pairs "79" and "79"
            // become the bytes 0x97 and 0x97.
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00); // protocol id
        out.write(0x08); // UCS-2
        byte[] timestamp = {0x62, 0x21, 0x61, 0x21, 0x43, 0x65, 0x00};
        out.write(timestamp, 0, timestamp.length);
        // UTF-16BE gives two bytes per character here. The user data length is that byte count, so
        // a text must stay within 127 characters for the length to fit one byte.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    public static void deliverSms(String sender, String... parts) {
        // Each part becomes its own pdu in one intent. The first expected result shows the parts
        // are joined into one text.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = pdu(sender, parts[i]);
        }
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", pdus);
        intent.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The broadcast is queued on the main looper, and idling runs the receiver before
        // deliverSms returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carrierRepliesReachTheListenerAndOtherSendersAreIgnored() {
        ReceivingSms.setListener(new ReceivingSms.ResultListener() {
            @Override
            public void onResult(boolean isSent, boolean isSuccessful, String message) {
                results.add(isSent + "," + isSuccessful + ":" + message);
            }

            @Override
            public void onResult(boolean isSent) {
                results.add("invalid:" + isSent);
            }
        });

        deliverSms("7979", "Congratulations! Your purchase ", "is successful!");
        deliverSms("7979", "Dear Customer,you are not registered to CRBT service.");
        deliverSms("7979", "CRBT was successful and your PIN is 1234");
        deliverSms("7979", "Dear Customer, you have sent an invalid command.");
        deliverSms("7979", "Dear Customer, your application is not solved.");
        // This message comes from another sender and adds nothing, so six sends yield five
        // results.
        deliverSms("8888", "Congratulations! Your purchase is successful!");

        List<String> expected = new ArrayList<>();
        expected.add("true,true:Congratulations! Your purchase is successful!");
        expected.add("false,false:Dear Customer,you are not registered to CRBT service.");
        expected.add("true,false:CRBT was successful and your PIN is 1234");
        // The invalid-command reply calls the one-argument onResult, which is recorded as
        // "invalid:true".
        expected.add("invalid:true");
        expected.add("false,true:Dear Customer, your application is not solved.");
        assertEquals(expected, results);
    }
}
