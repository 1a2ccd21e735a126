package unnamed;

/** A group of at most size list rows, shown together (a page of a pager list). */
public class ItemGroup<T> {
    private final int size;

    public ItemGroup(int size) {
        this.size = size;
    }
}
