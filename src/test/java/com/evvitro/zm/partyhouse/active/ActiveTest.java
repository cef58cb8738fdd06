/*
 * Opens ActiveActivity as a signed-in user against a Backend started for each test, and checks
 * that the activities list loads three rows, that a row shows its index, title and date range, and
 * that clicking a row reveals the detail panel with its content and a grid of two images that
 * finish loading.
 */
package com.evvitro.zm.partyhouse.active;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** Marketing activities: the parties list and a party's pictures, loaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActiveTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.serve();
        // signIn puts the token, user and cities on App directly, so the screen starts as it would
        // after a login.
        TestEnv.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void partiesListThenAPartysPictures() {
        ActiveActivity a = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_active);
        GridView images = a.findViewById(R.id.gv_active_img);
        // The list fills only after the backend answers, so the looper runs until three rows are
        // there.
        TestEnv.waitFor(() -> list.getCount() == 3);
        // The row view is taken from the adapter itself rather than from the list's laid-out
        // children.
        View row = a.mActiveAdapter.getView(0, null, list);
        // Positions are shown one-based and padded to two digits: index 0 reads "01".
        assertEquals("01", text(row, R.id.tv_position));
        assertEquals("冬季生日派对", text(row, R.id.tv_title));
        assertEquals("2026/12/01 - 2026/12/31", text(row, R.id.tv_time));
        assertEquals(View.GONE, a.mLlActiveDetail.getVisibility());

        list.performItemClick(row, 0, 0);
        assertEquals(View.VISIBLE, a.mLlActiveDetail.getVisibility());
        assertEquals("生日场立减200元", a.mTvActiveContent.getText().toString());
        assertEquals(2, images.getCount());
        assertEquals("active/2.png", a.mActiveImgAdapter.getItem(1));
        // Image paths are in the adapter at once, but the pictures arrive later, so the wait ends
        // only when the second cell has a drawable.
        TestEnv.waitFor(() -> images.getChildCount() == 2
                && ((ImageView) images.getChildAt(1).findViewById(R.id.iv_item_active)).getDrawable() != null);
    }
}
