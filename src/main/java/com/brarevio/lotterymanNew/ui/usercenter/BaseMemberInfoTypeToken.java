/*
 * Subclassing TypeToken fixes the generic argument BaseDataModel<MemberInfo> in the class
 * signature, so getType() gives Gson the full parameterized type.
 */
package com.brarevio.lotterymanNew.ui.usercenter;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.MemberInfo;
import com.google.gson.reflect.TypeToken;

class BaseMemberInfoTypeToken extends TypeToken<BaseDataModel<MemberInfo>> {

    final UserCenterFragment fragment;

    BaseMemberInfoTypeToken(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

}
