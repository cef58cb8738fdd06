// Stand-in for the date-picker library's picker type: TYPE_ALL picks the date and the time to the minute.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_ALL
}
