// Stand-in for accompanist's SystemUiController (systemuicontroller) under its obfuscated name
// tg.b_2; d is setSystemBarsColor$default (controller, colour, darkIcons, transformColorForLight-
// Content, defaults mask, marker): the status and navigation bars of the window take the colour,
// with dark icons when asked.
package tg;

public interface b_2 {
    void setSystemBarsColor(long color, boolean darkIcons);

    static void d(b_2 controller, long color, boolean darkIcons, Object transformColorForLightContent, int mask, Object marker) {
        controller.setSystemBarsColor(color, (mask & 2) != 0 ? false : darkIcons);
    }
}
