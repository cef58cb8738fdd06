// Stand-in for the date-picker library's change listener: told the date each time the pickers move.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
