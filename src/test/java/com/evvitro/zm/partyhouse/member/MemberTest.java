/*
 * Robolectric tests that drive the member screens against a local backend and check what the
 * screens show and what the backend stores. Each test starts its own backend and signs in, so
 * member rows one test adds are never seen by another. The search helper opens the manager screen,
 * clicks search and returns the intent it launched, and other tests feed that intent into the
 * member card. Add-member tests fill the form, confirm the pickers, then tap finish through a
 * helper that clears the click debounce first, and read the saved member back from the backend.
 */
package com.evvitro.zm.partyhouse.member;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.evvitro.zm.partyhouse.util.OnClickEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Backend;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Members: find by phone, the member card, add a member. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    private Backend backend;

    /**
     * Runs before every test, so each test gets a fresh backend and a session already signed in
     * against it.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestEnv.serve();
        TestEnv.signIn(backend);
    }

    /**
     * Stops the backend that setUp started, so the next test can start its own.
     */
    @After
    public void tearDown() {
        backend.stop();
    }

    /** Searches a phone on the member manager screen; answers the intent it starts, or null. */
    private Intent search(String phone) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the search field is filled.
        MemberManagerActivity a = Robolectric.buildActivity(MemberManagerActivity.class).setup().get();
        // Clears earlier toasts so the wait below ends only on a toast raised by this search.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.et_search_input)).setText(phone);
        a.findViewById(R.id.iv_search).performClick();
        // The search answers asynchronously, either with a toast (bad or unknown phone) or by
        // starting the card screen, so the wait ends on whichever comes first.
        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the started intent, and it returns null when only a
        // toast came back.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the value text of a card row, which every row view keeps in the same child id.
     */
    private static String row(View civ) {
        return ((TextView) civ.findViewById(R.id.tv_book_choose)).getText().toString();
    }

    @Test
    public void findMemberByPhone() {
        // This phone is in the seed data, so the search opens the member card.
        Intent card = search("13912345678");
        assertEquals(MemberInfoActivity.class.getName(), card.getComponent().getClassName());
        // An unknown but well-formed phone starts nothing, and the screen only raises the
        // not-found toast.
        assertNull(search("13700000000"));
        assertEquals("未查询到会员信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneIsCheckedBeforeAnyLookup() {
        // An empty phone is refused with a toast before any request is made, so search returns
        // null.
        assertNull(search(""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the format check, which raises a different toast from the empty case.
        assertNull(search("1391234"));
        assertEquals("您输入的手机号码不合法", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberCardShowsTheMemberAndSearchesAnother() {
        // The intent returned by search carries the found member into the card screen, which fills
        // each row from it.
        MemberInfoActivity a = Robolectric.buildActivity(MemberInfoActivity.class, search("13912345678")).setup().get();
        assertEquals("陈晓", row(a.mCitMemberInfoName));
        assertEquals("女士", row(a.mCitMemberInfoSex));
        assertEquals("黑金", row(a.mCitMemberInfoType));
        assertEquals("1200", row(a.mCitMemberInfoIntegralBalance));
        assertEquals("广州市", row(a.mCitMemberInfoCity));
        assertEquals("1990-3-5", row(a.mCitMemberInfoBirthday));

        // The card has its own search box, and a new search refills the same rows in place instead
        // of opening another screen.
        a.mEtSearchInput.setText("13987654321");
        a.mIvSearch.performClick();
        // The wait keys on the name row because it changes last visibly, and the other rows are
        // read only after it matches.
        TestEnv.waitFor(() -> row(a.mCitMemberInfoName).equals("刘洋"));
        assertEquals("先生", row(a.mCitMemberInfoSex));
        assertEquals("黄金", row(a.mCitMemberInfoType));
        assertEquals("深圳市", row(a.mCitMemberInfoCity));
        assertEquals("1", row(a.mCitMemberInfoConsumeNum));

        a.mEtSearchInput.setText("18600001234");
        a.mIvSearch.performClick();
        TestEnv.waitFor(() -> row(a.mCitMemberInfoName).equals("孙悦"));
        assertEquals("北京市", row(a.mCitMemberInfoCity));

        // a member on record without a city
        backend.arr("members").add(JsonParser.parseString(
                "{userName:'周强',userPhone:'18600004321',userSex:'1',userClass:'1',userCity:''}"));
        // This member is stored with an empty city, which the card must show as empty text rather
        // than fail on.
        a.mEtSearchInput.setText("18600004321");
        a.mIvSearch.performClick();
        TestEnv.waitFor(() -> row(a.mCitMemberInfoName).equals("周强"));
        assertEquals("", row(a.mCitMemberInfoCity));
    }

    /**
     * Opens a fresh add-member form and types the name and phone into the edit fields inside the
     * two compound rows.
     */
    private AddMemberActivity fill(String name, String phone) {
        AddMemberActivity a = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        ((EditText) a.mCbeAddMemberName.findViewById(R.id.et_book_message)).setText(name);
        ((EditText) a.mCbeAddMemberPhone.findViewById(R.id.et_book_message)).setText(phone);
        return a;
    }

    /** Taps finish; its 5 s debounce runs on the wall clock, shared by every button, so it is reset first. */
    private void finish(AddMemberActivity a) throws Exception {
        // lastTime is static, so setLong gets a null receiver, and zeroing it makes the next click
        // count as the first after a long pause.
        Field last = OnClickEvent.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowToast.reset();
        // performClick runs the finish handler synchronously, so a local refusal toast is already
        // visible when this returns.
        a.mBtnAddMemberFinish.performClick();
    }

    @Test
    public void addMemberThenFindThem() throws Exception {
        // The phone is not in the seed, so the backend accepts this member.
        AddMemberActivity a = fill("赵敏", "13611112222");
        // Tapping the type row opens a popup list, and item 2 is asserted below to show the third
        // tier and be stored as userClass "3".
        a.mCbtAddMemberType.findViewById(R.id.tv_book_choose).performClick();
        ((ListView) a.mScrolPop.getView(R.id.lv_popup_scroll)).performItemClick(null, 2, 2);
        // The city wheel is confirmed as it opens, so its first province and city are used, stored
        // as codes 440000 and 440100.
        a.mCbtAddMemberCity.findViewById(R.id.tv_book_choose).performClick();
        ((ColumnWheelDialog) ShadowDialog.getLatestDialog()).getOKButton().performClick();
        a.mCbtAddMemberBirthday.findViewById(R.id.tv_book_choose).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 6 is July, which the backend gets as "1995-7-9"
        // with no zero padding.
        date.updateDate(1995, 6, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks the dialog clicks posted to the main looper so the rows show the
        // picked values before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("黄金", row(a.mCbtAddMemberType));
        assertEquals("广州市", row(a.mCbtAddMemberCity));
        finish(a);
        // The screen closes itself only after the backend confirms the add, so waiting on
        // isFinishing waits for that answer.
        TestEnv.waitFor(a::isFinishing);
        assertEquals("增加会员成功", ShadowToast.getTextOfLatestToast());

        JsonObject m = Backend.find(backend.arr("members"), "userPhone", "13611112222");
        assertEquals("赵敏", Backend.s(m, "userName"));
        // The form set no sex here, so "1" is what the screen sends when it is left as it opened.
        assertEquals("1", Backend.s(m, "userSex"));
        assertEquals("3", Backend.s(m, "userClass"));
        assertEquals("440000", Backend.s(m, "userProvince"));
        assertEquals("440100", Backend.s(m, "userCity"));
        assertEquals("1995-7-9", Backend.s(m, "userBirthday"));

        // The new member must be findable through the normal search path and shown on the card.
        MemberInfoActivity card = Robolectric.buildActivity(MemberInfoActivity.class, search("13611112222")).setup().get();
        assertEquals("赵敏", row(card.mCitMemberInfoName));
        assertEquals("黄金", row(card.mCitMemberInfoType));
    }

    @Test
    public void addMemberRefusals() throws Exception {
        // Row count before the attempts, used at the end to prove that none of the refused
        // attempts stored a member.
        int before = backend.arr("members").size();
        AddMemberActivity a = fill("", "13611112222");
        // An empty name is the first check and is refused before the city is looked at.
        finish(a);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());

        // With a name but no city chosen, the city check fires next.
        a = fill("王五", "13611112222");
        finish(a);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());

        a.mCbtAddMemberCity.findViewById(R.id.tv_book_choose).performClick();
        ColumnWheelDialog city = (ColumnWheelDialog) ShadowDialog.getLatestDialog();
        // Picks item 1 of column 0, the second province, whose city is then shown on the row.
        city.select(0, 1);
        city.getOKButton().performClick();
        assertEquals("杭州市", row(a.mCbtAddMemberCity));
        a.mCbtAddMemberBirthday.findViewById(R.id.tv_book_choose).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.mCbeAddMemberPhone.findViewById(R.id.et_book_message)).setText("13912345678");
        // The phone belongs to a seeded member, so every local check passes and only the backend
        // refuses it.
        finish(a);
        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The duplicate refusal comes back from the backend as a toast, and the screen stays open.
        assertEquals("该手机号已是会员", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(before, backend.arr("members").size());
    }
}
