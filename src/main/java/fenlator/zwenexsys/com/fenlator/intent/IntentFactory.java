/*
 * Builds the intent that hands a prefilled SMS to the user's messaging app.
 */
package fenlator.zwenexsys.com.fenlator.intent;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents for the carrier's SMS service.
 */
public class IntentFactory {

    /**
     * An SMS to 7979 with the given text, for the user's SMS app to send.
     */
    public static Intent createIntent(String text) {
        // ACTION_SENDTO with an smsto: URI only matches messaging apps. The sms_body extra
        // prefills the text, and sending is left to the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:7979"));
        intent.putExtra("sms_body", text);
        return intent;
    }
}
