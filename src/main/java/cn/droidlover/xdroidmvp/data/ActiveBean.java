package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;

/**
 * 营销活动（活动图片路径，多张以逗号分隔）
 */
public class ActiveBean extends OrderDetailActiveBean {
}
