package unnamed;

/** Asks the VIP purchase to start after the user data is refreshed. */
public class ActiveVipRefreshEvent {
}
