/*
 * Injectable converter between response, model and view-model types. Music becomes Song, and Song
 * becomes MusicDetail, either as whole lists or, for a single Music, as a one-item Observable.
 */
package fenlator.zwenexsys.com.fenlator.util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

import rx.Observable;
import rx.Subscriber;

public class ModelMapper {

    @Inject
    ModelMapper() {
    }
    public List<Song> mapToModels(final List<Music> music) {
        List<Song> songs = new ArrayList<>();
        for (Music m : music) {
            songs.add(new Song(m));
        }
        return songs;
    }

    /**
     * Nothing runs until subscription. Each subscriber then gets its own new Song followed by
     * onCompleted, and there is no error path.
     */
    public Observable<Song> toObservable(final Music music) {
        return Observable.create(new Observable.OnSubscribe<Song>() {

            @Override
            public void call(Subscriber<? super Song> subscriber) {
                emitSong(subscriber);
            }

            public void emitSong(Subscriber<? super Song> sub) {
                sub.onNext(new Song(music));
                sub.onCompleted();
            }
        });
    }


    /**
     * Keeps the input order, giving one MusicDetail per Song; an empty list gives an empty list.
     */
    public List<MusicDetail> mapToViewModels(final List<Song> models) {
        List<MusicDetail> mus = new ArrayList<>();
        for (Song s : models) {
            mus.add(new MusicDetail(s));
        }
        return mus;
    }

}
