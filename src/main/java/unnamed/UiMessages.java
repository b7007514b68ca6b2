/*
 * Static Chinese UI text tables built once, when the class loads. The lists cover refresh success,
 * late-night and morning greetings, coin, like and favourite thanks, lucky titles, easter-egg
 * clicks, and empty history, favourites and search states. Two maps pair month-day keys with
 * holiday greetings and typed words with replies. A list of direction steps is set up in the
 * static block.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class UiMessages {
    public static final List refreshSuccessMessages = CollectionsKt.listOf(new String[]{"刷到好内容了～ 🎉", "新鲜出炉！热乎的～ ", "加载完成，请笑纳 ✨", "嗖～新内容已就位！", "你的手气不错哦～ 🍀", "内容已更新，快去看看吧！", "刷新成功，冲冲冲！💪", "叮～新视频到货啦！", "已刷新，今天也要开心！😊", "内容加载完毕，请享用～"});
    public static final List nightMessages = CollectionsKt.listOf(new String[]{"夜深了，注意休息哦～ ", "熬夜冠军就是你！🏆", "月亮都睡了，你还在刷？", "深夜食堂营业中... 🍜", "你很努力，但也要早点睡觉", "黑眼圈在向你招手了～ 👀"});
    public static final List morningMessages = CollectionsKt.listOf(new String[]{"早起的鸟儿有虫吃！🐦", "清晨好！今天也元气满满！☀️", "起得真早！你超棒的！", "新的一天，新的开始～ 🌄"});
    /**
     * Keys are zero-padded month-day strings, so lookups must format the date the same way;
     * January 1 becomes "01-01", and any day not listed finds no greeting.
     */
    public static final Map holidayGreetings = MapUtils.mapOf(new ValuePair[]{new ValuePair("01-01", "新年快乐！🎊 愿新的一年万事如意！"), new ValuePair("02-14", "情人节快乐！💕"), new ValuePair("05-01", "劳动节快乐！💪 今天不劳动～"), new ValuePair("05-04", "青年节快乐！年轻无极限！"), new ValuePair("06-01", "儿童节快乐！🎈 谁还不是个宝宝呢？"), new ValuePair("10-01", "国庆节快乐！🇨🇳"), new ValuePair("12-25", "圣诞快乐！🎄🎅"), new ValuePair("12-31", "最后一天了，辛苦你啦！")});
    /**
     * Only the first entry contains a %d placeholder, so it needs a count filled in before
     * display, while the rest are shown as they are.
     */
    public static final List easterEggClickMessages = CollectionsKt.listOf(new String[]{"再点 %d 次有惊喜！", "你在找什么？🤔", "别点啦～", "我痒痒～别戳了！😆", "你发现我了！", "点点点，你可真会点！", "恭喜解锁隐藏成就！🏆"});
    public static final List coinMessages = CollectionsKt.listOf(new String[]{"感谢土豪！💰", "你的硬币闪闪发光～ ✨", "UP主会很开心的！", "大手笔！豪气！", "投币成功！你很有眼光～"});
    public static final List likeMessages = CollectionsKt.listOf(new String[]{"感谢你的喜欢！❤️", "这个赞很有分量！", "赞！说明你很有品味～", "一个赞，传递满满正能量！", "被你喜欢的视频很幸福～"});
    public static final List favoriteMessages = CollectionsKt.listOf(new String[]{"收藏夹 +1 ⭐", "等你有空慢慢看～", "好视频值得收藏！", "珍藏成功！🎁", "记得回来看哦～"});
    public static final List luckyTitles = CollectionsKt.listOf(new String[]{" 今天你是欧皇！", "🍀 四叶草保佑你！", "🎯 恭喜触发隐藏彩蛋！", "✨ 你被锦鲤附体了！", "🎊 第 88888 位幸运用户！（并不）"});
    /**
     * Keys are matched as exact strings; the one lowercase Latin key matches only that casing, and
     * "666" is a string, not a number.
     */
    public static final Map greetingReplies = MapUtils.mapOf(new ValuePair[]{new ValuePair("bilipai", "欢迎使用 BiliPai！感谢你的支持 "), new ValuePair("开发者", "开发者正在努力搬砖中... 🧱"), new ValuePair("彩蛋", "恭喜你找到了彩蛋！"), new ValuePair("感谢", "不用谢，应该的！😊"), new ValuePair("666", "老铁双击 666！"), new ValuePair("爱你", "我也爱你！💕"), new ValuePair("加油", "你也加油！💪"), new ValuePair("摸鱼", "被你抓到了... 🐟"), new ValuePair("好看", "你更好看！✨")});
    public static final List emptyHistoryMessages = CollectionsKt.listOf(new String[]{"这里什么都没有... 快去看视频吧！", "历史记录空空如也，是新用户吗？", "还没看过视频？来探索新世界吧！"});
    public static final List emptyFavoritesMessages = CollectionsKt.listOf(new String[]{"收藏夹空空的，等你来填满～", "好视频值得收藏！加油！", "快去发现值得收藏的内容吧！"});
    public static final List emptySearchMessages = CollectionsKt.listOf(new String[]{"什么都没找到... 换个关键词试试？", "搜索结果为空，要不试试其他的？", "暂无相关内容，但相信你能找到的！"});
    /**
     * Assigned in the static block below, it holds eight direction steps in order, with repeats,
     * so any comparison against it must check both position and value.
     */
    public static final List konamiCodeSequence;

    static {
        new ArrayList<>();
        konamiCodeSequence = CollectionsKt.listOf(new String[]{"up", "up", "down", "down", "left", "right", "left", "right"});
    }
}
