package com.brarevio.lottery.model.recommend;

import java.util.List;

/**
 * The latest draw of the 14-match football pool: issue info, drawn results and prize tiers.
 */
public class Sprottery14GameModel {
    private InfoBean info;
    private BonusdetailBean bonusdetail;

    public InfoBean getInfo() {
        return info;
    }

    public BonusdetailBean getBonusdetail() {
        return bonusdetail;
    }

    public static class InfoBean {
        private String gamename;
        private String issue;
        private String time;

        public String getGamename() {
            return gamename;
        }

        public String getIssue() {
            return issue;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * numbers are the 14 match results; pool is the rollover, negative when unknown.
     */
    public static class BonusdetailBean {
        private List<String> numbers;
        private List<DetailsBean> details;
        private long pool;

        public List<String> getNumbers() {
            return numbers;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public long getPool() {
            return pool;
        }

        /**
         * One prize tier: its name, the number of winners and the prize per winner.
         */
        public static class DetailsBean {
            private String awards;
            private String count;
            private String bonus;

            public DetailsBean(String awards, String count, String bonus) {
                this.awards = awards;
                this.count = count;
                this.bonus = bonus;
            }

            public String getAwards() {
                return awards;
            }

            public String getCount() {
                return count;
            }

            public String getBonus() {
                return bonus;
            }
        }
    }
}
