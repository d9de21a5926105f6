/*
 * Stores and reads session values in the private SharedPreferences file user_session through
 * static methods. Each call reopens the file from the given Context and writes with commit, which
 * blocks the calling thread until the write finishes and returns a result that is ignored here.
 */
package fenlator.zwenexsys.com.fenlator.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSession {

    /**
     * These fields only hold the last file and editor used. Every method reassigns them before
     * use, so no state carries between calls.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    public static void saveToken(Context context, String token){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.putString("token_session",token);
        editor.commit();
    }
    public static String getToken(Context context){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        // An empty string is returned when no token has been saved.
        return preferences.getString("token_session","");
    }

    public static void savePhoneNumber(Context context, String phone){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.putString("user_phone_no",phone);
        editor.commit();
    }

    public static void saveUserId(Context context,String id){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.putString("user_id",id);
        editor.commit();
    }

    /**
     * Removes every key in the file, including the token, phone number, id, name and points.
     */
    public static void clear(Context context){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.clear();
        editor.commit();
    }

    public static void saveUserName(Context context,String name){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        editor.putString("user_name",name);
        editor.commit();
    }

    public static void savePoints(Context context,int points){
        preferences=context.getSharedPreferences("user_session",Context.MODE_PRIVATE);
        editor=preferences.edit();
        // Points are stored as an int, while all the other session values are strings.
        editor.putInt("user_point",points);
        editor.commit();
    }



}
