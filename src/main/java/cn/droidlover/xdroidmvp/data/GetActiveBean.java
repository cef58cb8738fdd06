package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 门店可选的营销活动
 */
public class GetActiveBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String marketingPartyId;
        private String marketingPartyName;
        private String marketingPartyBeginTime;
        private String marketingPartyEndTime;
        private String marketingPartyType;
        private String marketingPartyContent;
        private String marketingPartyArea;
        private String marketingPartyImage;
        private String marketingPartyOperatorId;
        private String marketingPartyCreateTime;
        private String marketingPartyUpdateTime;
        private String marketingPartyPlan;
        private String marketingProvince;
        private String marketingCity;
        private String marketingDistrict;

        public String getMarketingPartyId() {
            return marketingPartyId;
        }

        public String getMarketingPartyName() {
            return marketingPartyName;
        }

        public String getMarketingPartyBeginTime() {
            return marketingPartyBeginTime;
        }

        public String getMarketingPartyEndTime() {
            return marketingPartyEndTime;
        }

        public String getMarketingPartyType() {
            return marketingPartyType;
        }

        public String getMarketingPartyContent() {
            return marketingPartyContent;
        }

        public String getMarketingPartyArea() {
            return marketingPartyArea;
        }

        public String getMarketingPartyImage() {
            return marketingPartyImage;
        }

        public String getMarketingPartyOperatorId() {
            return marketingPartyOperatorId;
        }

        public String getMarketingPartyCreateTime() {
            return marketingPartyCreateTime;
        }

        public String getMarketingPartyUpdateTime() {
            return marketingPartyUpdateTime;
        }

        public String getMarketingPartyPlan() {
            return marketingPartyPlan;
        }

        public String getMarketingProvince() {
            return marketingProvince;
        }

        public String getMarketingCity() {
            return marketingCity;
        }

        public String getMarketingDistrict() {
            return marketingDistrict;
        }
    }
}
