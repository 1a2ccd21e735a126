package unnamed;

/** The user changed: UPDATE_USER_INFO, UPDATE_USER_PROFILE, UPDATE_NICK_NAME, UPDATE_ID_CARD, UPDATE_REFUND_RECORDS. */
public class UserUpdateEvent {
    private final String type;

    public UserUpdateEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
