/*
 * Shows one song's details, a horizontal list of related songs, a preview player and a purchase
 * button. Injection and presenter setup run in onActivityCreated, and every onResume calls
 * loadItem. The presenter then calls showResult, which binds the song, requests its detail from
 * ApiManager and wires the buy, play and back buttons. Purchase state arrives as EventBus events,
 * delivered only between onStart and onStop. One MediaPlayer serves every play until onDestroy
 * releases it, and SMS permissions gate the purchase dialog.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import font.text.util.FontAnimator;

import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.MusicDetailActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.HeaderAdapter;
import fenlator.zwenexsys.com.fenlator.activity.view.SearchResultView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentDetailBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.event.LabeledFlag;
import fenlator.zwenexsys.com.fenlator.event.ModeFlag;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;
import fenlator.zwenexsys.com.fenlator.util.UserSession;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDetailFragment extends BaseFragment implements SearchResultView, OnItemClickListener {


  @Inject ItemPresenter presenter;
  @Inject ModelMapper songMapper;
  @Inject HeaderAdapter adapter;

  ApiManager api;

  private FragmentDetailBinding binding;
  TrackFragment trackFragment = new TrackFragment();

  /**
   * One dialog instance is reused. Its arguments are replaced on each buy tap, and it is dismissed
   * whenever a purchase result arrives.
   */
  PurchaseChoiceDialog choiceDialog = new PurchaseChoiceDialog();

  /**
   * Mirrors the play button's icon. It is set on play and cleared on pause, on completion and on a
   * failed start.
   */
  private boolean isPlaying = false;

  /**
   * This player is reused for every preview and released in onDestroy, after which it must not be
   * used.
   */
  MediaPlayer player= new MediaPlayer();

  /**
   * Set by checkPermissions and onRequestPermissionsResult; the buy button opens the dialog only
   * while this is true.
   */
  public boolean permissionGranted = false;

  /**
   * The song id is stored as an int extra under EXTRA_TEXT, so the reader must use getIntExtra.
   */
  public static Intent createIntent(Context context, int songId) {
    Intent intent = new Intent(context, MusicDetailActivity.class);
    intent.putExtra(Intent.EXTRA_TEXT, songId);
    return intent;
  }

  @Override public void onItemClick(View viewItem, int position) {
    // The tapped related song opens in a new MusicDetailActivity. Finishing this one keeps the
    // back stack at a single detail screen.
    startActivity(MusicDetailFragment.createIntent(appContext(), adapter.getItem(position).getId()));
    getActivity().finish();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = FragmentDetailBinding.inflate(inflater, container, false);
    FontAnimator.setTypeFacePath(getContext(), binding.mynText, 0, true, true);

    return binding.getRoot();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = ApiManager.getInstance();
  }

  @Override public void showResults(List<Song> songList) {
    adapter.setItems(songList);
  }

  @Override public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop means the @Subscribe methods touch the
    // binding only while the fragment is started.
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onDestroy() {
    player.stop();
    player.reset();
    // release frees the player's native resources; any later call on this player would fail.
    player.release();
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    // The list setup and loadItem repeat on every resume, so the item is fetched again each time
    // the screen returns.
    binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
        false));
    binding.recycler.setAdapter(adapter);
    binding.recycler.setHasFixedSize(true);
    presenter.loadItem();
    AnalyticsLogger.logScreen(getString(R.string.tracker_detail_music));
  }

  @Subscribe public void showPurchaseStatus(ModeFlag flag) {
    // Inactive flags leave the button unchanged. An active flag enables it with the cart icon when
    // the mode is available to buy, and disables it with the greyed icon otherwise.
    if (flag.getActive()) {
      if(!flag.getMode().getAvailableToBuy()) {
        binding.smsButton.setImageResource(R.drawable.ic_shopping_disable);
        binding.smsButton.setEnabled(false);
      }else{
        binding.smsButton.setImageResource(R.drawable.ic_shopping_cart_black_24dp);
        binding.smsButton.setEnabled(true);
      }
    }
  }

  @Subscribe public void showPurchaseResult(LabeledFlag flag) {
    // The dialog is dismissed for either outcome. On success a toast is shown and the activity
    // finishes. On failure the flag's label is shown when it is neither null nor empty, otherwise
    // a generic failure text.
    choiceDialog.dismiss();
    if (flag.getActive()) {
      Toast.makeText(getActivity().getApplicationContext(), "Buying is successful!", Toast.LENGTH_SHORT).show();
      getActivity().finish();
    } else {
      if (!TextUtils.isEmpty(flag.getLabel())) {
        Toast.makeText(getActivity().getApplicationContext(), flag.getLabel(), Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(getActivity().getApplicationContext(), "Buying is fail!", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override public void showResult(final Song song) {
    api.getMusicDetail(String.valueOf(song.getId()), UserSession.getToken(getActivity().getApplicationContext()));
    binding.container.setVisibility(View.VISIBLE);
    // Scrolls back to the top, since showResult can refill a screen that was already scrolled.
    binding.scroller.scrollTo(0, 0);
    adapter.setListener(this);

    // Binds a MusicDetail built from the song; executePendingBindings below applies it at once
    // instead of on the next frame.
    binding.setVariable(5, new MusicDetail(song));
    binding.smsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Without permission, a tap only runs checkPermissions, which may show the system request;
        // the user must tap again after granting, because onRequestPermissionsResult only sets the
        // flag.
        if(permissionGranted){
          Bundle bundle = new Bundle();
          bundle.putString("song_id", String.valueOf(song.getId()));
          bundle.putString("song", song.getAlbumName());
          choiceDialog.setArguments(bundle);
          choiceDialog.show(getActivity().getSupportFragmentManager(), "choice");
        }else{
          checkPermissions();
        }
      }
    });

    binding.executePendingBindings();
    binding.playButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {

        // The play branch uses song.getGenre() as the data source and starts playback in
        // onPrepared, once the asynchronous prepare has finished.
        if (!isPlaying) {
          isPlaying = true;
          binding.playButton.setImageResource(R.drawable.ic_pause_black_24dp);
          try {
            // setDataSource needs the player in its idle state; every stop path below ends with
            // reset, which returns it there.
            player.setDataSource(song.getGenre());
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
              @Override public void onPrepared(MediaPlayer mediaPlayer) {
                AnalyticsLogger.logEvent("item.play.click",
                    song.getMusicName().toLowerCase(),
                    song.getArtistName().toLowerCase());
                mediaPlayer.start();
              }
            });

            // stop and reset put the player back to idle, and the button back to play, so the
            // next tap plays again.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
              @Override public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                player.stop();
                player.reset();
              }
            });
          } catch (Exception ioException) {
            // An exception from setDataSource or prepareAsync puts the flag, the player and the
            // icon back in the stopped state.
            isPlaying = false;
            player.stop();
            player.reset();
            binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
          }
        }else{
          try {
            binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            // The flag is cleared before stop, so it is false even if stop throws. The catch only
            // restores the icon.
            isPlaying = false;
            player.stop();
            // Pausing resets the player, so the next play starts the preview from the beginning.
            player.reset();
          } catch (IllegalStateException e) {
            binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
          }
        }
      }
    });
    binding.backArrow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });
    Glide.with(appContext()).load(song.getImageUrl()).into(binding.detailImage);
  }

  @TargetApi(Build.VERSION_CODES.M)
  public boolean checkPermissions(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (getActivity().checkSelfPermission(android.Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
        permissionGranted = true;
      }else{
        requestPermissions(new String[]{android.Manifest.permission.RECEIVE_SMS,android.Manifest.permission.READ_SMS},
            1);
        permissionGranted = false;
      }
    }else{
      permissionGranted = true;
    }
    return permissionGranted;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // the result arrays are empty when the request was cancelled
    if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
      permissionGranted = true;
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection happens here, after onCreateView, which uses no injected field. The presenter has
    // its view before onResume calls loadItem.
    getComponent(FragmentInjector.class).inject(this);
    presenter.setView(this);
    checkPermissions();
  }

  public Context appContext() {
    // Returns null while the fragment is not attached.
    return getContext();
  }

  @Override public void showLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.GONE);
  }

  @Override public void showError() {
    binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
  }

  @Override public void showEmpty() {
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
