// Stand-in for the ImageSlider library's SlideModel (obfuscated name kg.a_2): one slide's image URL
// and scale type.
package kg;

public class a_2 {
    public final String imageUrl;
    public final ig.b_2 scaleType;

    public a_2(String imageUrl, ig.b_2 scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }
}
