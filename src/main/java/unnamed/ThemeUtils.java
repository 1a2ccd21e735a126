package unnamed;

/** The VIP channel's theme colour: DC_VIP104's red, the blue of the other UI1 screens otherwise. */
public class ThemeUtils {

    public static int themeColor() {
        return "DC_VIP104".equals(AppMetaUtils.getMetaDataFromApp()) ? 0xFFF30108 : 0xFF5462FF;
    }
}
