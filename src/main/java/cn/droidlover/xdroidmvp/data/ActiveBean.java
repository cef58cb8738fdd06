package cn.droidlover.xdroidmvp.data;

/**
 * 营销活动
 */
public class ActiveBean {

    private String marketingPartyName;
    private String marketingPartyBeginTime;
    private String marketingPartyEndTime;

    public String getMarketingPartyName() {
        return marketingPartyName;
    }

    public String getMarketingPartyBeginTime() {
        return marketingPartyBeginTime;
    }

    public String getMarketingPartyEndTime() {
        return marketingPartyEndTime;
    }
}
