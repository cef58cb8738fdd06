package com.evvitro.zm.partyhouse.store;

import android.os.Looper;

import com.evvitro.zm.partyhouse.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Store info: a picked city and store, kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.serve();
        // The screen's requests need the token and the managed cities that signIn stores on App.
        TestEnv.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Picks province/city on the city wheel and waits for that city's stores. */
    private void pickCity(StoreInfoActivity a, int province) {
        a.mTvStoreSelectCity.performClick();
        // The city wheel is reached through the activity's field, while the store wheel is taken
        // from ShadowDialog below.
        ColumnWheelDialog d = a.dialogCity;
        d.select(0, province);
        d.getOKButton().performClick();
        // Stores come back asynchronously, so the looper is run until mStores is set.
        TestEnv.waitFor(() -> a.mStores != null);
    }

    private void pickStore(StoreInfoActivity a, int store, String area) {
        a.mTvStoreSelectStore.performClick();
        ColumnWheelDialog d = (ColumnWheelDialog) ShadowDialog.getLatestDialog();
        d.select(0, store);
        d.getOKButton().performClick();
        // The area text is the last thing to change after the store's details arrive, so waiting
        // on it makes the assertions below see a fully filled screen.
        TestEnv.waitFor(() -> a.mTvStoreInfoArea.getText().toString().equals(area));
    }

    @Test
    public void storeInfoForAPickedCityAndStoreIsKept() {
        StoreInfoActivity a = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        pickCity(a, 0);
        assertEquals("广州市", a.mTvStoreSelectCity.getText().toString());
        pickStore(a, 1, "房屋面积：260平方米");
        assertEquals("珠江新城店", a.mTvStoreSelectStore.getText().toString());
        assertEquals("房屋简介：平层大宅", a.mTvStoreInfoMessage.getText().toString());
        assertEquals("场次类型：日场 10:00-17:00 / 夜场 18:00-08:00", a.mTvStoreInfoType.getText().toString());

        // A brand-new activity shows the earlier picks without any clicks, which proves they
        // outlast the first screen.
        StoreInfoActivity again = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        assertEquals("广州市", again.mTvStoreSelectCity.getText().toString());
        assertEquals("珠江新城店", again.mTvStoreSelectStore.getText().toString());
        TestEnv.waitFor(() -> again.mTvStoreInfoArea.getText().toString().equals("房屋面积：260平方米") && again.mStores != null);
        assertEquals(3, again.mStores.length);
    }

    @Test
    public void storeNeedsACityAndANewCityDropsTheOldStore() {
        StoreInfoActivity a = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        a.mTvStoreSelectStore.performClick();
        assertEquals("请选择有店铺的城市", ShadowToast.getTextOfLatestToast());
        // Runs whatever the rejected click posted, so it does not leak into the steps below.
        shadowOf(Looper.getMainLooper()).idle();

        pickCity(a, 0);
        pickStore(a, 0, "房屋面积：320平方米");
        // mStores is cleared so that pickCity's wait only ends when the new city's list arrives,
        // not on the old one.
        a.mStores = null;
        pickCity(a, 1);
        assertEquals("北京市", a.mTvStoreSelectCity.getText().toString());
        assertEquals("请选择店铺", a.mTvStoreSelectStore.getText().toString());
        assertEquals("房屋面积：暂无", a.mTvStoreInfoArea.getText().toString());
        assertEquals("场次类型：暂无", a.mTvStoreInfoType.getText().toString());
        // Beijing's list has two stores, which shows the list was replaced.
        assertEquals(2, a.mStores.length);
    }
}
