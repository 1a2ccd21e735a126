package unnamed

/** EventBus events shared by the screens. */

/** Asks MainActivity to show tab [position]; the home pages post it to jump to a tab. */
class SwitchEvent(val position: Int)

/** Posted after a product page is opened from the exit dialog, so lists can refresh. */
class RefreshEvent

/** Asks order lists to load again. */
class ReloadEvent

/** Posted after a sign-in. */
class LoginInEvent

/** Posted after a sign-out. */
class LoginOutEvent

/** Posted after the user chose a new avatar. */
class AvatarUpdateEvent
