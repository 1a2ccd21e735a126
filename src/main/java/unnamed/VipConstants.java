package unnamed;

/** The membership periods and their lengths in months, and the amount the amount page shows first. */
public class VipConstants {
    public static final String MONTH_PERIOD = "MONTH";
    public static final String SEASON_PERIOD = "SEASON";
    public static final String YEAR_PERIOD = "YEAR";
    public static final int MONTH_COUNT = 1;
    public static final int SEASON_COUNT = 3;
    public static final int YEAR_COUNT = 12;
    public static final String DEFAULT_AMOUNT = "200000";
}
