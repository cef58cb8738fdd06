// Stand-in for the swipe-menu library's list: only its menu-click listener type is named (by AddBookingFragment), so that is all it holds.
package com.baoyz.swipemenulistview;

public class SwipeMenuListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
