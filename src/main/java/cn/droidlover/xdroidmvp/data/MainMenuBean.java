/*
 * Pairs two int resource ids, an image and a title. They are fixed at construction, since there
 * are no setters.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 首页/更多菜单项：图标资源和标题资源
 */
public class MainMenuBean {

    private int imgRes;
    private int titleRes;

    public MainMenuBean(int imgRes, int titleRes) {
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
