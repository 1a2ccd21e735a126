package unnamed;

/** Posted after a product tap was reported, so lists re-sort by click time. */
public class ProductReportedEvent {
}
