// Stand-in for the swipe-menu library's menu type: named only as a parameter of OnMenuItemClickListener, so it holds nothing.
package com.baoyz.swipemenulistview;

public class SwipeMenu {
}
