/*
 * Robolectric tests drive the splash, guide, login, home and More screens against a Backend that
 * TestEnv.serve() starts before each test and that is stopped after it. Helpers build each
 * activity through setup(), read the intent it started from its shadow, and commit preferences
 * through SharedPreferencesHelper before the screen that reads them is created. logIn waits until
 * the login screen finishes and App holds a city list, so tests that start from it see a loaded
 * home screen. The last test chains splash, login, the booking board, the booking form and a
 * submit, then waits for the board to show the new booking in the chosen slot.
 */
package com.evvitro.zm.partyhouse.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.evvitro.zm.partyhouse.active.ActiveActivity;
import com.evvitro.zm.partyhouse.book.fragment.BookingFragment;
import com.evvitro.zm.partyhouse.book.ui.BookingActivity;
import com.evvitro.zm.partyhouse.datastatistics.DataStatisticsActivity;
import com.evvitro.zm.partyhouse.lookfield.LookFieldListActivity;
import com.evvitro.zm.partyhouse.main.GuideActivity;
import com.evvitro.zm.partyhouse.main.MainActivity;
import com.evvitro.zm.partyhouse.main.MoreActivity;
import com.evvitro.zm.partyhouse.member.MemberManagerActivity;
import com.evvitro.zm.partyhouse.performance.BranchPerformanceActivity;
import com.evvitro.zm.partyhouse.performance.PersonalPerformanceActivity;
import com.evvitro.zm.partyhouse.performance.StorePerformanceActivity;
import com.evvitro.zm.partyhouse.price.HistoryPriceDealActivity;
import com.evvitro.zm.partyhouse.price.StorePriceManagerActivity;
import com.evvitro.zm.partyhouse.query.ui.QueryOrderListActivity;
import com.evvitro.zm.partyhouse.ranking.RankingListActivity;
import com.evvitro.zm.partyhouse.repertory.RepertoryManagerActivity;
import com.evvitro.zm.partyhouse.store.StoreInfoActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, login, home and More screens, and a user from the start to a booking seen on the board. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A fresh server for every test, stopped in tearDown, so data one test writes (bookings,
     * counted hits) never reaches the next.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = TestEnv.serve();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each call wraps the named preferences file of the Robolectric application, so reads see
     * whatever earlier save calls committed.
     */
    SharedPreferencesHelper prefs(String name) {
        return new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), name);
    }

    /**
     * Commits at once, so an activity built right after (the splash, for example) reads the value
     * when it is created.
     */
    void save(String file, String key, Object value) {
        SharedPreferencesHelper p = prefs(file);
        p.put(key, value);
        p.commit();
    }

    /** Runs the splash until its 3 s timer ends; the screen it starts. */
    Intent splash() {
        // setup() takes the splash through create, start and resume, so it has already read any
        // saved credentials before the next line checks them.
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        // A saved non-empty password means the splash signs in, and the test waits for that to
        // succeed before running the timer. With an empty password it goes straight to the timer.
        if (!"".equals(lunch.password)) TestEnv.waitFor(() -> lunch.isLoginSuccess);
        // Advances the paused main looper by three seconds so the delayed navigation runs; the
        // splash must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(lunch.isFinishing());
        return shadowOf(lunch).getNextStartedActivity();
    }

    <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails when the intent names another class, then builds the activity from that intent so
        // its extras reach the new screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    String text(Activity a, int id) {
        // Casts to TextView, so an id that is missing or names another kind of view throws rather
        // than giving an empty string.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in on the login screen; the home screen it opens. */
    MainActivity logIn(LoginActivity login) {
        ((EditText) login.findViewById(R.id.et_login_username)).setText("admin");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        // admin with 123456 is the pair the backend accepts; the wrong-password test shows 654321
        // is refused.
        click(login.findViewById(R.id.btn_login));
        // Login finishes itself once the server answers, and only then has it recorded the home
        // screen it started.
        TestEnv.waitFor(login::isFinishing);
        MainActivity main = open(shadowOf(login).getNextStartedActivity(), MainActivity.class);
        // Home loads the managed cities after it opens; waiting for App's list hands callers a
        // fully loaded home screen.
        TestEnv.waitFor(() -> App.getApp().getmListCity() != null);
        return main;
    }

    /** Taps a grid tile; the screen it starts. */
    String tap(Activity a, int grid, int position) {
        GridView g = a.findViewById(grid);
        // performItemClick is given the laid-out child at that position, so the grid must already
        // be drawn by setup(); the position also serves as the id.
        g.performItemClick(g.getChildAt(position), position, position);
        // getNextStartedActivity consumes the intent, so consecutive taps each read only the
        // screen they started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashSignsInWithSavedCredentialsElseOpensLogin() {
        // Marking the guide as seen makes the splash go to login rather than to the guide.
        save(SharedPreferencesKey.SHAREDPERFERENCE_GUIDE, SharedPreferencesKey.PREFERENCE_GUIDE_SUCCESS, true);
        // Nothing is saved yet under the credential keys, so the splash opens login.
        open(splash(), LoginActivity.class);
        save(SharedPreferencesKey.SHAREDPERFERENCE, SharedPreferencesKey.PREFERENCE_USERNAME, "admin");
        save(SharedPreferencesKey.SHAREDPERFERENCE, SharedPreferencesKey.PREFERENCE_PASSWORD, "123456");
        // With both username and password saved, the splash logs in by itself and goes straight
        // home, passing the user info as an extra.
        Intent home = splash();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getStringExtra(MainActivity.BUNDLE_USERINFO).contains("王建国"));
    }

    @Test
    public void theFirstRunGuideLeadsToLoginOnce() {
        // Nothing is committed here, so the splash treats the run as the first one and opens the
        // guide.
        GuideActivity guide = open(splash(), GuideActivity.class);
        View go = guide.findViewById(R.id.btn_test);
        // The entry button stays hidden until the banner reaches its last page.
        assertEquals(View.GONE, go.getVisibility());
        ((ConvenientBanner) guide.findViewById(R.id.cb_test)).setCurrentItem(2);
        assertEquals(View.VISIBLE, go.getVisibility());
        click(go);
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Once the guide has been left, a second splash run opens login, so leaving the guide must
        // record it as seen.
        open(splash(), LoginActivity.class);
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checks run in order: an empty username is reported before the password is looked at.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请先输入用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_username)).setText("admin");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("654321");
        click(login.findViewById(R.id.btn_login));
        // The wrong password is checked by the server, so its refusal toast arrives later and is
        // waited for rather than read at once.
        TestEnv.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The same screen then accepts the right pair; a successful login also saves the password,
        // as the next line checks.
        logIn(login);
        assertEquals("123456", prefs(SharedPreferencesKey.SHAREDPERFERENCE).getSharedPreference(SharedPreferencesKey.PREFERENCE_PASSWORD, ""));
    }

    @Test
    public void homeShowsTheProfileAndLoadsTheManagedCities() {
        MainActivity main = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // Opening the left drawer fills the profile fields; name, role and account are joined with
        // spaces for one comparison.
        click(main.findViewById(R.id.iv_home_opendraw_left));
        assertEquals("王建国 管理员 admin", text(main, R.id.tv_main_left_name) + " " + text(main, R.id.tv_main_left_er)
                + " " + text(main, R.id.tv_main_left_account));
        assertEquals("1.0", text(main, R.id.tv_main_code_version));
        // In the backend data the logged-in user manages two cities.
        assertEquals(2, App.getApp().getmListCity().size());

        // With an invalid token the city request fails, and a newly built home screen toasts that
        // failure and closes itself.
        App.getApp().setToken("gone");
        // Reuses the first home screen's intent, so the user info extra is the same and only the
        // token differs.
        MainActivity refused = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        TestEnv.waitFor(refused::isFinishing);
        assertEquals("获取用户管理城市失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyTileOpensItsScreen() {
        MainActivity main = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The expected screen for each of the nine home tiles, in grid order.
        List<Class<?>> home = Arrays.asList(BookingActivity.class, QueryOrderListActivity.class, RepertoryManagerActivity.class,
                MemberManagerActivity.class, ActiveActivity.class, DataStatisticsActivity.class, RankingListActivity.class,
                StoreInfoActivity.class, MoreActivity.class);
        for (int i = 0; i < home.size(); i++) assertEquals(home.get(i).getName(), tap(main, R.id.gv_home_main_menu, i));
        // Six of the nine taps are counted by the backend under "hits"; the test waits until all
        // six have been recorded.
        TestEnv.waitFor(() -> backend.arr("hits").size() == 6);
        ImageView icon = ((GridView) main.findViewById(R.id.gv_home_main_menu)).getChildAt(0).findViewById(R.id.iv_menu_header);
        // Tile icons load asynchronously, so the first tile's image is waited for.
        TestEnv.waitFor(() -> icon.getDrawable() != null);

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The More screen shows a loading dialog while it fetches its data, and its tiles are
        // tapped only after that dialog closes.
        TestEnv.waitFor(() -> !more.mDialog.isShowing());
        List<Class<?>> tiles = Arrays.asList(LookFieldListActivity.class, PersonalPerformanceActivity.class,
                BranchPerformanceActivity.class, StorePerformanceActivity.class, StorePriceManagerActivity.class,
                HistoryPriceDealActivity.class, HistoryPriceDealActivity.class);
        for (int i = 0; i < tiles.size(); i++) assertEquals(tiles.get(i).getName(), tap(more, R.id.gv_more_menu, i));
        GridView g = more.findViewById(R.id.gv_more_menu);
        // A null view is enough here because only the position is checked from the started intent.
        g.performItemClick(null, 6, 6);
        Intent prices = shadowOf(more).getNextStartedActivity();
        // The default of true makes the assertion fail if the extra is absent, so position 6 must
        // put HISTORY_KEY as false.
        assertEquals(false, prices.getBooleanExtra(HistoryPriceDealActivity.HISTORY_KEY, true));
        // The province list passed along holds the two entries the backend returns.
        assertEquals(2, prices.getParcelableArrayListExtra(HistoryPriceDealActivity.HISTORY_PRIVENCE).size());
    }

    @Test
    public void logOutClearsThePasswordAndSavedChoices() {
        MainActivity main = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // City choices are seeded for statistics and for booking so the test can check that logout
        // clears them.
        save(SharedPreferencesKey.SHARED_STATICS, SharedPreferencesKey.SHARED_STATICS_CITY_ID, "440100");
        save(SharedPreferencesKey.SHAREDBOOKING, SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "440100");
        click(main.findViewById(R.id.btn_logot));
        TestEnv.waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The default "x" would come back if the key were missing, so the password must still be
        // stored, but as an empty string.
        assertEquals("", prefs(SharedPreferencesKey.SHAREDPERFERENCE).getSharedPreference(SharedPreferencesKey.PREFERENCE_PASSWORD, "x"));
        assertEquals("", prefs(SharedPreferencesKey.SHARED_STATICS).getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID, ""));
        assertEquals("", prefs(SharedPreferencesKey.SHAREDBOOKING).getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, ""));
    }

    /** Types into a form field (a custom view's box or an EditText). */
    void type(View field, String text) {
        ((EditText) (field instanceof EditText ? field : field.findViewById(R.id.et_book_message))).setText(text);
    }

    /** Confirms the wheel a tap opened, after moving its first column to the given row. */
    void pick(View opener, int row) {
        click(opener);
        // The latest dialog must be the wheel the tap just showed; the cast fails if the tap
        // opened something else.
        ColumnWheelDialog<?, ?, ?, ?, ?> wheel = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        // Moves only column 0 to the given row; any other columns keep their defaults.
        wheel.select(0, row);
        click(wheel.getOKButton());
    }

    @Test
    public void aUserFromTheStartBooksOnTheBoardAndSeesItThere() {
        save(SharedPreferencesKey.SHAREDPERFERENCE_GUIDE, SharedPreferencesKey.PREFERENCE_GUIDE_SUCCESS, true);
        // The guide is marked seen, so the splash leads to login and logging in leads home.
        MainActivity main = logIn(open(splash(), LoginActivity.class));
        GridView menu = main.findViewById(R.id.gv_home_main_menu);
        // Tile 0 opens the booking screen, as the tile test shows.
        menu.performItemClick(null, 0, 0);
        BookingActivity booking = open(shadowOf(main).getNextStartedActivity(), BookingActivity.class);
        // The first fragment is the board; its loading dialog shows when the chosen city's data
        // has arrived.
        BookingFragment boardFragment = (BookingFragment) booking.getSupportFragmentManager().getFragments().get(0);
        pick(booking.findViewById(R.id.tv_book_select_city), 0);
        // Choosing a city starts a load of its stores, so the store wheel is opened only after
        // that dialog closes.
        TestEnv.waitFor(() -> !boardFragment.mDialog.isShowing());
        pick(booking.findViewById(R.id.tv_book_select_store), 0);
        ListView board = booking.findViewById(R.id.lv_book_order);
        // More than one entry means at least one row after position 0, where the scan starts.
        TestEnv.waitFor(() -> board.getCount() > 1);
        // Starting at 1, the scan takes the first row whose first time slot is not out: if rows 1
        // and 2 are out, row 3 is used. The board must hold such a row.
        int row = 1;
        while (((BookListBean) board.getItemAtPosition(row)).getmListBookTime().get(0).isOut()) row++;
        // Clicking that slot cell in the view the adapter draws for the row selects the slot; the
        // confirm button then opens the form.
        click(board.getAdapter().getView(row, null, board).findViewById(R.id.tv_session_sun));
        click(booking.findViewById(R.id.btn_select_sure));
        // The form is the second fragment of the booking screen.
        View form = booking.getSupportFragmentManager().getFragments().get(1).getView();
        // The form fills in the booking person with the signed-in account asynchronously; the test
        // fills the other fields only after it appears.
        TestEnv.waitFor(() -> "admin".equals(((TextView) form.findViewById(R.id.cit_book_push_person).findViewById(R.id.tv_book_choose)).getText().toString()));
        type(form.findViewById(R.id.cbe_addbook_name), "周芷若");
        type(form.findViewById(R.id.ie_booking_phone), "13900002222");
        // Each choose field opens a popup list when tapped, and its first entry is taken.
        for (int cit : new int[]{R.id.cit_book_order_channel, R.id.cit_book_party_type}) {
            click(form.findViewById(cit).findViewById(R.id.tv_book_choose));
            ListView pop = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            pop.performItemClick(null, 0, 0);
        }
        type(form.findViewById(R.id.ebe_book_price_handsel), "500");
        type(form.findViewById(R.id.ebe_book_price_receive), "2000");
        // Timestamp taken once the fields are filled; the wait below holds the submit until more
        // than 1000 ms of real time have passed.
        long shown = System.currentTimeMillis();
        TestEnv.waitFor(() -> System.currentTimeMillis() - shown > 1000);
        click(form.findViewById(R.id.btn_add_book_comit));
        // A copy of row that does not change, so the lambda below can capture it.
        int booked = row;
        // After a successful submit the form is hidden and the board is shown again, and the
        // chosen slot reads the customer's name and the account, joined by a space.
        TestEnv.waitFor(() -> !boardFragment.isHidden() && "周芷若 admin".equals(((TextView) board.getAdapter()
                .getView(booked, null, board).findViewById(R.id.tv_session_sun)).getText().toString()));
    }
}
