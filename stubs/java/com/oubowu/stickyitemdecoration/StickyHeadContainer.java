// Stands in for StickyItemDecoration's (com.oubowu.stickyitemdecoration) StickyHeadContainer: the pinned header box.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int pos);
    }

    private DataCallback dataCallback;
    private int shownPosition = -1;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    void showFor(int position, float offset) {
        setTranslationY(offset);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (position != shownPosition) {
            shownPosition = position;
            if (dataCallback != null) {
                dataCallback.onDataChange(position);
            }
        }
    }

    void hide() {
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
        }
    }
}
