/*
 * Click callback; the row views above pass themselves as v.
 */
package com.evvitro.zm.partyhouse.view;

import android.view.View;

public interface OnClickChooseListener {

    public void OnClickChooseListener(View v);

}
