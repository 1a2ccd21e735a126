package unnamed;

/** Asks a DC_VIP102/105 screen to start the VIP purchase. */
public class ActiveVipEvent {
}
