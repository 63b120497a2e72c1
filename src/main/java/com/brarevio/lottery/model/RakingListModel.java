package com.brarevio.lottery.model;

import java.util.List;

/**
 * Group standings: one row per team, with its name, its group name and its rank in the group (a string).
 */
public class RakingListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String groupName;
        private String rank;
        private String teamName;

        public String getGroupName() {
            return groupName;
        }

        public String getRank() {
            return rank;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
