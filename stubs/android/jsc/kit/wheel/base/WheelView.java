// Stand-in for the wheel-picker library's wheel: a single-choice list of WheelItems that reports each change of its selection.
package jsc.kit.wheel.base;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class WheelView extends ListView {

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    private WheelItem[] items = new WheelItem[0];
    private int selectedIndex;
    private OnSelectedListener onSelectedListener;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // A tap on a row is the user turning the wheel to it.
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    /** Shows new items; the selection goes back to the first one. */
    public void setItems(WheelItem[] newItems) {
        items = newItems == null ? new WheelItem[0] : newItems;
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = items[i].getShowText();
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
        setSelectedIndex(0);
    }

    public WheelItem[] getItems() {
        return items;
    }

    /** Moves the wheel without telling the listener (a setting, not a user's turn). */
    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, items.length - 1));
        if (items.length > 0) {
            setItemChecked(selectedIndex, true);
            setSelection(selectedIndex);
        }
    }

    /** The user turns the wheel to index: the listener hears of it when the selection changes. */
    public void select(int index) {
        int old = selectedIndex;
        setSelectedIndex(index);
        if (selectedIndex != old && onSelectedListener != null) {
            onSelectedListener.onSelected(getContext(), selectedIndex);
        }
    }

    /** The selected item, or null when the wheel has no items. */
    public WheelItem getSelectedItem() {
        return items.length == 0 ? null : items[selectedIndex];
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }
}
