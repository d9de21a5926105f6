/*
 * Callbacks that switch the home screen among its remote list, local list, banners, retry and
 * error states.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import fenlator.zwenexsys.com.fenlator.model2.BannerList;

/**
 * The home screen: the song lists, the banners and their error states.
 */
public interface ListView extends BaseView {
    void showList();

    void showLocalList();

    void hideContent();

    void hideLocalList();

    void hideRetry();

    void showBanners(BannerList banners);

    void hideBanners();

    void showBannerError();
}
