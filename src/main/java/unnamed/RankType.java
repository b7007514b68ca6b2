/*
 * Four rank kinds, each with a display title and a key; the constructor takes the title first.
 */
package unnamed;

public enum RankType {
    ONLINE("在线榜", "contribution_rank"),
    DAILY("日榜", "today_rank"),
    WEEKLY("周榜", "current_week_rank"),
    MONTHLY("月榜", "current_month_rank");
    
    public final String key;
    public final String title;

    RankType(String title, String key) {
        this.title = title;
        this.key = key;
    }
}
