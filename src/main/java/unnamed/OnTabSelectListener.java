package unnamed;

/** FlycoTabLayout's tab listener, under the name VIPMainActivity uses. */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
