package unnamed;

/** A pay button of a VIP card was pressed. */
public class ClickToPayEvent {
}
