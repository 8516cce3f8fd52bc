// Stand-in for the ImageSlider library's ItemClickListener (obfuscated name jg.b_2): a is a tap on
// a slide, b the second callback the library declares.
package jg;

public interface b_2 {
    void a(int position);

    void b(int position);
}
