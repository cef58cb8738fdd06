// Stand-in for the wheel-picker library's item: one row of a wheel, the text it shows and the id it carries.
package jsc.kit.wheel.base;

public class WheelItem {

    private final String showText;
    private final String id;

    public WheelItem(String showText, String id) {
        this.showText = showText;
        this.id = id;
    }

    public String getShowText() {
        return showText;
    }

    public String getId() {
        return id;
    }
}
