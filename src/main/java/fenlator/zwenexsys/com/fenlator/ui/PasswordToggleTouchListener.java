/*
 * Touch listener for an EditText that toggles password masking when the finger lifts over the
 * right-hand compound drawable, swapping the eye icon to match. The visibility flag lives in the
 * listener, so each field needs its own instance. The flag starts false, matching a field that
 * begins masked.
 */
package fenlator.zwenexsys.com.fenlator.ui;

import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import music_hub.zwenexsys.com.music_hub.R;

public class PasswordToggleTouchListener implements View.OnTouchListener{

    private boolean passwordVisible=false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled=false;
        EditText editText=(EditText)v;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right drawable. A touch counts when its x
            // lies within the drawable's width of the right edge; for example, a width of 600 and
            // an icon of 48 accept x from 552.
            if (event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())){
                if(passwordVisible){
                    // The getDrawable overload that takes a theme exists from API 21; older
                    // versions use the single-argument form.
                    if(Build.VERSION.SDK_INT>=21){
                        editText.setCompoundDrawablesWithIntrinsicBounds(null,null, v.getContext().getResources().getDrawable(R.drawable.ic_eye,v.getContext().getTheme()),null);
                    }else{
                        editText.setCompoundDrawablesWithIntrinsicBounds(null,null, v.getContext().getResources().getDrawable(R.drawable.ic_eye),null);
                    }
                    editText.setTransformationMethod(new PasswordTransformationMethod());

                }else{
                    if(Build.VERSION.SDK_INT>=21){
                        editText.setCompoundDrawablesWithIntrinsicBounds(null,null, v.getContext().getResources().getDrawable(R.drawable.ic_eye_off,v.getContext().getTheme()),null);
                    }else{
                        editText.setCompoundDrawablesWithIntrinsicBounds(null,null, v.getContext().getResources().getDrawable(R.drawable.ic_eye_off),null);
                    }
                    // Removing the transformation shows the plain text, and the eye-off icon then
                    // offers to hide it again.
                    editText.setTransformationMethod(null);
                }
                passwordVisible=!passwordVisible;
                // Only a consumed tap returns true. Other touches fall through to the EditText's
                // normal handling, such as placing the cursor.
                handled=true;
            }
        }
        return handled;
    }

}
