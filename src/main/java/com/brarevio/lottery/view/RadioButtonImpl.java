/*
 * A radio button that can be unchecked by tapping it again.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RadioButtonImpl extends RadioButton {
   public RadioButtonImpl(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void toggle() {
      // An unchecked button is checked through its RadioGroup, so the group clears the others;
      // outside a group nothing happens.
      if (!this.isChecked()) {
         ViewParent parent = this.getParent();
         if (parent instanceof RadioGroup) {
            RadioGroup groupParent = (RadioGroup) parent;
            groupParent.clearCheck();
            groupParent.check(getId());
         }
      } else {
         this.setChecked(false);
      }
   }
}
