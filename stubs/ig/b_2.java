// Stand-in for the ImageSlider library's ScaleTypes enum (obfuscated name ig.b_2).
package ig;

public enum b_2 {
    FIT
}
