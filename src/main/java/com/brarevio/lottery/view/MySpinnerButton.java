/*
 * Button whose click shows its adapter's rows in a PopupWindow anchored below it. The popup and
 * its ListView are built on the first click and then reused, and setAdapter also swaps the adapter
 * into an existing list. The popup listener's onShow runs before each showing, and its onDismiss
 * runs on each close, whether by a pick or by a touch outside.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;

import com.brarevio.lottery.listen.OnPopwinListener;

/**
 * Button that opens a drop-down list under itself. Picking a row closes the list and passes the
 * pick to the item click listener; the popup listener hears the list open and close.
 */
public class MySpinnerButton extends AppCompatButton {
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private OnPopwinListener onPopwinListener;
    private PopupWindow popupWindow;

    public MySpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnClickListener(v -> showList());
    }

    /**
     * 0: text centred; 1: text at the start, as in a form field.
     */
    public void setDefStyle(int style) {
        setGravity(style == 1 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (popupWindow != null) {
            ((ListView) popupWindow.getContentView()).setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPopwinListener(OnPopwinListener listener) {
        this.onPopwinListener = listener;
    }

    private void showList() {
        // Clicks before setAdapter do nothing.
        if (adapter == null) {
            return;
        }
        if (popupWindow == null) {
            ListView listView = new ListView(getContext());
            listView.setAdapter(adapter);
            listView.setBackgroundColor(0xffffffff);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Dismisses first, so onDismiss reaches the popup listener before the item
                // listener gets the pick.
                popupWindow.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            });
            // The last argument makes the popup focusable, so it can take keys such as Back.
            // Together with the background drawable and outside-touchable flag set below, this
            // lets touches outside close it.
            popupWindow = new PopupWindow(listView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> {
                if (onPopwinListener != null) {
                    onPopwinListener.onDismiss();
                }
            });
        }
        // The width is refreshed on every showing because the button may have been resized since
        // the popup was built.
        popupWindow.setWidth(getWidth());
        if (onPopwinListener != null) {
            onPopwinListener.onShow();
        }
        popupWindow.showAsDropDown(this);
    }
}
