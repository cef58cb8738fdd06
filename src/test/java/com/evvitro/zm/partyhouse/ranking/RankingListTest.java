/*
 * Checks that RankingListActivity opens and that its back button finishes it.
 */
package com.evvitro.zm.partyhouse.ranking;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Ranking: a static screen with a back button. */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest {

    @Test
    public void rankingOpensAndGoesBack() {
        TestEnv.openClicks();
        // setup() takes the activity through create, start and resume, so its views exist for the
        // click.
        RankingListActivity a = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        a.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true once finish() has been called.
        assertTrue(a.isFinishing());
    }
}
