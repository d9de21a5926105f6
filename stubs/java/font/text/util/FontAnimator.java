package font.text.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the font helper library the app used (not served here): no font file is drawn or
 * fetched; the given view, or every TextView inside it, gets Android's default typeface in the
 * given style.
 */
public class FontAnimator {

    public static void setTypeFacePath(Context context, View view, int style, boolean includeChildren, boolean animate) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.create(Typeface.DEFAULT, style));
        } else if (includeChildren && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeFacePath(context, group.getChildAt(i), style, true, animate);
            }
        }
    }
}
