package unnamed;

/** The loan amount to show changed. */
public class MoneyUpdateEvent {
    private final String money;

    public MoneyUpdateEvent(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
