package unnamed;

/** The click adapter under the name VipHomeBinding2 calls it by. */
public class ClickBindingAdapter2 extends ClickBindingAdapter {
}
