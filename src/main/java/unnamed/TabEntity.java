package unnamed;

/** FlycoTabLayout's tab entry (title and the two icons), under the name VIPMainActivity uses. */
public interface TabEntity extends com.flyco.tablayout.listener.CustomTabEntity {
}
