package unnamed;

/** Posted after the VIP user signed in without a code. */
public class LoginSuccessEvent {
}
