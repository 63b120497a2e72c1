/*
 * TextView that registers with the default EventBus when built with attributes. On an ExpandEvent
 * for its group, it shows a down arrow on the right when that group is expanded and an up arrow
 * otherwise. An UnregisterEvent removes it from the bus.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarevio.lottery.event.ExpandEvent;
import com.brarevio.lottery.event.UnregisterEvent;
import com.brarevio.lotteryman.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpandTextView extends TextView{
    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpandEvent expandEvent){
        // The tag is compared with ==, not equals, so only a tag holding the very same object as
        // the event's group updates the arrow.
        if(getTag()==expandEvent.getGroup())
        {
            if(expandEvent.isGroupExpanded())
                setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0);
            else
                setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.up_arrow,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(UnregisterEvent unregisterEvent){
        EventBus.getDefault().unregister(this);
    }
}
