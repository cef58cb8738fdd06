/*
 * Presenter for RepertoryManagerActivity that adds no behaviour of its own.
 */
package com.evvitro.zm.partyhouse.repertory;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class PRepertoryManager extends XPresent<RepertoryManagerActivity> {
}
