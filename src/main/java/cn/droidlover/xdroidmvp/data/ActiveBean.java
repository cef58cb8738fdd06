package cn.droidlover.xdroidmvp.data;

/**
 * 营销活动
 */
public class ActiveBean {

    private String marketingPartyName;
    private String marketingPartyBeginTime;
    private String marketingPartyEndTime;
    private String marketingPartyContent;
    private String marketingPartyImage;

    public String getMarketingPartyName() {
        return marketingPartyName;
    }

    public String getMarketingPartyBeginTime() {
        return marketingPartyBeginTime;
    }

    public String getMarketingPartyEndTime() {
        return marketingPartyEndTime;
    }

    public String getMarketingPartyContent() {
        return marketingPartyContent;
    }

    /** 活动图片路径，多张以逗号分隔 */
    public String getMarketingPartyImage() {
        return marketingPartyImage;
    }
}
