package unnamed;

/** Asks the main screen for the open-VIP prompt after a members-only product tap in the recommended dialog. */
public class DoHomeVipDialogEvent {
}
