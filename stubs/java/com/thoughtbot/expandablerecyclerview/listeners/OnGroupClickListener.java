// Stands in for expandable-recycler-view's (com.thoughtbot.expandablerecyclerview) OnGroupClickListener.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    void onGroupClick(int flatPos);
}
