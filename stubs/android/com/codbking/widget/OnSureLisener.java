// Stand-in for the date-picker library's confirm listener: told the picked date when OK is pressed.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
