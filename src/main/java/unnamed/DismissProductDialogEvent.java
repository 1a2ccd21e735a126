package unnamed;

/** Asks the main screen to close the recommended-product dialog. */
public class DismissProductDialogEvent {
}
