package fenlator.zwenexsys.com.fenlator.ui.common;

import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.b_2;

import music_hub.zwenexsys.com.music_hub.R;

public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        e_2.b(imageView.getContext())
                .a(url)
                .a(R.drawable.music_hub2)
                .b()
                .a(b_2.ALL)
                .a()
                .a(imageView);
    }
}
