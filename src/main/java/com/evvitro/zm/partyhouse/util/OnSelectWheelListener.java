/*
 * Callback receiving a header letter and a letter as a pair.
 */
package com.evvitro.zm.partyhouse.util;

public interface OnSelectWheelListener {
    void selection(String headerLetter, String letter);
}
