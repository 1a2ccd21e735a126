package unnamed;

/** What a BindingCommand runs. */
public interface Action {
    void call();
}
