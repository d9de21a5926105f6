/*
 * Receives incoming SMS broadcasts and rebuilds the message text from its PDUs. When the message
 * comes from 7979, it matches the body against fixed reply phrases and reports each match to a
 * single static listener. The listener must be registered through setListener before a reply
 * arrives, or matched messages produce no callback.
 */
package fenlator.zwenexsys.com.fenlator.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

public class ReceivingSms extends BroadcastReceiver {

    /**
     * Static because Android creates a new receiver object for each broadcast, so the listener
     * must outlive any one instance. The last setListener call wins, and null turns callbacks off.
     */
    static ResultListener listener;
    final SmsManager smsManager = SmsManager.getDefault();

    public static void setListener(ResultListener resultListener){
        listener=resultListener;
    }

    /**
     * The three-argument form carries the isSent and isSuccessful flags plus the full text. The
     * one-argument form is used only for the invalid-command reply.
     */
    public interface ResultListener{
        void onResult(boolean isSent,boolean isSuccessful,String message);
        void onResult(boolean isSent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final Bundle bundle = intent.getExtras();

        try {

            if (bundle != null) {

                final Object[] pdusObj = (Object[]) bundle.get("pdus");

                String phoneNumber="";
                String msg="";
                // Each PDU is one segment of the message. Bodies are appended in order, while
                // phoneNumber keeps the address of the last segment.
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    phoneNumber = currentMessage.getDisplayOriginatingAddress();
                    msg+=currentMessage.getMessageBody().toString();
                }

                // the parts of a multi-part message are joined before it is checked
                if(phoneNumber.equals("7979")) {
                    // The checks below are separate ifs, not else-if, so a body containing several
                    // phrases fires one callback per match. A success reply reports isSent and
                    // isSuccessful both true.
                    if(msg.equalsIgnoreCase("Congratulations! Your purchase is successful!") || msg.contains("purchase is successful")){
                        if(listener!=null){
                            listener.onResult(true,true,msg);
                        }
                    }
                    if(msg.contains("Dear Customer,you are not registered to CRBT service.")){
                        if(listener!=null){
                            listener.onResult(false,false,msg);
                        }
                    }
                    if(msg.contains("CRBT was successful and your PIN")){
                        if(listener!=null){
                            listener.onResult(true,false,msg);
                        }
                    }

                    /**
                     * Invalid code sms
                     */
                    if(msg.contains("Dear Customer, you have sent an invalid command.")){
                        if(listener!=null){
                            listener.onResult(true);
                        }
                    }

                    /**
                     * when application is not solved
                     */

                    if(msg.contains("Dear Customer, your application is not solved.")){
                        if(listener!=null){
                            listener.onResult(false,true,msg);
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any failure while reading or parsing the PDUs is printed and swallowed, so no
            // callback fires for that broadcast.
            e.printStackTrace();

        }
    }

}
