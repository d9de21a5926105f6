/*
 * Loads a URL into an ImageView with Glide. It shows a placeholder drawable while loading, crops
 * to fill the view, caches both the original and the resized image on disk, and skips the fade-in
 * animation.
 */
package fenlator.zwenexsys.com.fenlator.ui.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import music_hub.zwenexsys.com.music_hub.R;

public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.music_hub2)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }
}
