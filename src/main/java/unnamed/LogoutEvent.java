package unnamed;

/** Posted after the VIP user signed out. */
public class LogoutEvent {
}
