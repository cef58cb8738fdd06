/*
 * Argument-free callback that MySingleClickListener calls for each click passing the delay check.
 */
package com.evvitro.zm.partyhouse.util;

public interface onClickListener {
    void click();
}
