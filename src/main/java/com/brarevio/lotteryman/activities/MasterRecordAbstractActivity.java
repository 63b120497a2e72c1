/*
 * Declares two abstract hooks for subclasses: showing top data from an Order2Model and ending a
 * refresh.
 */
package com.brarevio.lotteryman.activities;

import com.brarevio.lottery.model.Order2Model;

public abstract class MasterRecordAbstractActivity extends BaseActivity {

    public abstract void initTopData(Order2Model model);
    public abstract void endRefreshing();
}
