package unnamed;

/** The membership periods (the cards' types) with their lengths in months and the cards' titles, and the amount the amount page shows first. */
public class VipConstants {
    public static final String MONTH_PERIOD = "MONTH";
    public static final String SEASON_PERIOD = "SEASON";
    public static final String YEAR_PERIOD = "YEAR";
    public static final String MONTH_CARD = MONTH_PERIOD;
    public static final String SEASON_CARD = SEASON_PERIOD;
    public static final String CARD_TITLE_MONTH = "VIP月卡";
    public static final String CARD_TITLE_SEASON = "VIP季卡";
    public static final int MONTH_COUNT = 1;
    public static final int SEASON_COUNT = 3;
    public static final int YEAR_COUNT = 12;
    public static final String DEFAULT_AMOUNT = "200000";
}
