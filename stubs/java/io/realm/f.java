package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Song (its
 * compiled name is kept): exactly the accessors Song implements.
 */
public interface f {
    int a();
    void a(int id);
    void a(Integer duration);
    void a(String musicName);
    void a(boolean favorite);
    String b();
    void b(Integer artistId);
    void b(String imageUrl);
    void b(boolean purchased);
    void c(Integer price);
    void c(String previewUrl);
    String d();
    void d(Integer points);
    void d(String artistName);
    String e();
    void e(Integer genreId);
    void e(String genre);
    Integer f();
    void f(Integer trackNumber);
    void f(String composer);
    String g();
    void g(Integer albumId);
    void g(String genreName);
    String h();
    void h(String albumName);
    void i(String lyrics);
    boolean i();
    Integer j();
    Integer k();
    Integer l();
    String m();
    boolean n();
    Integer o();
    Integer p();
    String q();
    Integer r();
    String s();
    String t();
}
