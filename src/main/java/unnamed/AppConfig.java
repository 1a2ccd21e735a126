package unnamed;

/** Build constants that web pages read through JsBridge: the store channel and the analytics key. */
public class AppConfig {
    public static final String APP_STORE = "official";
    public static final String UMENG_KEY = "";
}
