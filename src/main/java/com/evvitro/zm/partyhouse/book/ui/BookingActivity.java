/*
 * Shows one of two fragments in a single container, a booking view or an add-booking view, and
 * switches between them in response to sticky EventBus events that carry a status code. initData
 * registers for events, reads the date from the launching intent and shows the booking view.
 * showFragment runs every switch as one transaction that hides both fragments and then adds or
 * shows the chosen one. The back key posts a status-4 event while the add view is showing, which
 * routes back to the booking view. Otherwise it closes the activity.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.EventBusBookBean;
import com.evvitro.zm.partyhouse.book.fragment.AddBookingFragment;
import com.evvitro.zm.partyhouse.book.fragment.BookingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingActivity extends XActivity {
    public static String BUNDLE_DATE = "bundle_date";

    FragmentManager fragmentManager;
    FragmentTransaction ft;
    BookingFragment bookingFragment;
    AddBookingFragment addBookingFragment;
    String mDate = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Assumes the activity was started through launch, which always puts this extra; other
        // starts with no extras would fail here.
        mDate = getIntent().getExtras().getString(BUNDLE_DATE);
        fragmentManager = getSupportFragmentManager();
        showFragment(0, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking;
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * index  0显示booking
     *        1显示添加预订
     */
    public void showFragment(int index, EventBusBookBean event) {
        // A fresh transaction is needed per switch, and it must exist before hideFragment, which
        // records its hides on this same transaction.
        ft = fragmentManager.beginTransaction();
        // Hiding both first keeps exactly the requested fragment visible. The chosen one is then
        // shown again in the same transaction.
        hideFragment();
        switch (index) {
            case 0:
                if (bookingFragment == null) {
                    bookingFragment = BookingFragment.newInstance(mDate);
                    ft.add(R.id.fragment_container, bookingFragment);
                } else {
                    ft.show(bookingFragment);
                }
                break;
            case 1:
                if (addBookingFragment == null) {
                    // With no event and no existing add fragment, nothing is added, so the
                    // transaction only hides the booking view.
                    if (event != null) {
                        addBookingFragment = AddBookingFragment.getInstance(event.getmList(), event.getStoreName(), event.getStoreId());
                        ft.add(R.id.fragment_container, addBookingFragment);
                    }
                } else {
                    ft.show(addBookingFragment);
                }
                break;
        }
        // Allowing state loss lets an event arriving after the state was saved still commit, at
        // the cost of the change possibly not surviving a restore.
        ft.commitAllowingStateLoss();
    }

    public static void launch(Activity activity, String date) {
        Router.newIntent(activity).to(BookingActivity.class)
                .putString(BUNDLE_DATE, date)
                .launch();
    }

    public void hideFragment() {
        if (bookingFragment != null) {
            ft.hide(bookingFragment);
        }
        if (addBookingFragment != null) {
            ft.hide(addBookingFragment);
        }
    }

    /**
     * Being sticky, this also receives the last posted event of this type at registration.
     * Statuses 1 and 3 open the add view; 2, 4 and 5 return to booking; 100 drops the add fragment
     * reference; any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EventBusBookBean event) {
        switch (event.getStatus()) {
            case 1:
                showFragment(1, event);
                break;
            case 2:
                showFragment(0, null);
                break;
            case 3:
                showFragment(1, event);
                break;
            case 4:
                showFragment(0, null);
                break;
            case 5:
                showFragment(0, null);
                break;
            case 100:
                // The next status 1 or 3 then builds a new add fragment from that event's list,
                // store name and id instead of reshowing the old one.
                addBookingFragment = null;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A hidden booking fragment means the add view is on screen, so back returns to
            // booking through the event path rather than closing. Returning true consumes the key
            // either way.
            if (bookingFragment.isHidden()) {
                EventBus.getDefault().post(new EventBusBookBean(4, null, null, null, null));
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
