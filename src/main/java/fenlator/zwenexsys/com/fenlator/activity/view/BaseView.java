/*
 * Loading, error and empty states shared by every screen contract here.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();
}
