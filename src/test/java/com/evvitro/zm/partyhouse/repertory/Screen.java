package com.evvitro.zm.partyhouse.repertory;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;

import static com.evvitro.zm.partyhouse.TestEnv.click;

import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;

import jsc.kit.wheel.dialog.ColumnWheelDialog;

/** The stock screen as a user drives it: tabs, pages, pickers, rows. */
class Screen {

    final RepertoryManagerActivity activity;

    Screen() {
        activity = Robolectric.buildActivity(RepertoryManagerActivity.class).setup().get();
    }

    /** Opens top tab 0 (库存管理) or 1 (出库管理), then its sub-tab, and answers that page's view. */
    View page(int top, int sub) {
        click(activity.findViewById(top == 0 ? R.id.tv_repertory_manager : R.id.tv_from_manager));
        Fragment host = top == 0 ? activity.repertoryManageFragment : activity.fromManagerFragment;
        ViewGroup tabs = host.getView().findViewById(top == 0 ? R.id.tl_tabs : R.id.tl_tabs_from);
        click(tabs.getChildAt(sub));
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getClass() == PAGES[top][sub]) return f.getView();
        }
        throw new AssertionError("no page " + top + "/" + sub);
    }

    static final Class<?>[][] PAGES = {
            {com.evvitro.zm.partyhouse.repertory.fragment.storage.RepertoryChildFragment.class,
                    com.evvitro.zm.partyhouse.repertory.fragment.storage.InStorageFragment.class,
                    com.evvitro.zm.partyhouse.repertory.fragment.storage.TakeStockFragment.class},
            {com.evvitro.zm.partyhouse.repertory.fragment.from.RepertoryAloneFragment.class,
                    com.evvitro.zm.partyhouse.repertory.fragment.from.SaleAloneFragment.class,
                    com.evvitro.zm.partyhouse.repertory.fragment.from.TakeStockAloneFragment.class}};

    /** Taps a picker and confirms the wheel at these indexes (column 1 only for the city wheel). */
    static void pick(View page, int pickerId, int... indexes) {
        click(page.findViewById(pickerId));
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        for (int i = 0; i < indexes.length; i++) d.select(i, indexes[i]);
        click(d.getOKButton());
    }

    /** Picks 广东省/广州市, waits for its stores, then picks the store at this index. */
    static void pickStore(View page, int store) {
        pick(page, R.id.tv_repertory_city, 0, 0);
        // the store list arrives with #26; until then the store picker only toasts
        TestEnv.waitFor(() -> {
            click(page.findViewById(R.id.tv_repertory_store));
            return ShadowDialog.getLatestDialog() instanceof ColumnWheelDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        d.select(0, store);
        click(d.getOKButton());
    }

    /** Types a search text and presses Enter. */
    static void search(View page, String text) {
        EditText et = page.findViewById(R.id.et_search_stock);
        et.setText(text);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    static ListView list(View page, int id) {
        return page.findViewById(id);
    }

    /** The text of view `id` in row `row` of the list. */
    static String cell(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Waits until the list shows n rows. */
    static void waitRows(ListView list, int n) {
        TestEnv.waitFor(() -> list.getChildCount() == n && list.getAdapter().getCount() == n);
    }
}
