package unnamed;

/** Posted after the VIP user signed in; it is the user update UPDATE_USER_INFO that the screens listen for. */
public class LoginSuccessEvent extends UserUpdateEvent {
    public LoginSuccessEvent() {
        super("UPDATE_USER_INFO");
    }
}
