package unnamed;

/** Asks the main screen to switch to a tab ("vip": the VIP tab). */
public class OpenVipEvent {
    private final String switchTo;

    public OpenVipEvent(String switchTo) {
        this.switchTo = switchTo;
    }

    public String getSwitchTo() {
        return switchTo;
    }
}
